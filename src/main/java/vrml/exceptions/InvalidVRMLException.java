package vrml.exceptions;

/**
 * Has no message or state; declared by both createVrml methods.
 */
public class InvalidVRMLException extends Exception
{

}

// end of vrml/exceptions/InvalidVRMLException.java
