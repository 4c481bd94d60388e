package vrml.exceptions;

/**
 * Has no message or state; declared by Script.getEventOut for unknown names.
 */
public class InvalidEventOutException extends Exception
{

}

// end of vrml/exceptions/InvalidEventOutException.java
