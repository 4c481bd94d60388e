package vrml.exceptions;

/**
 * Has no message or state; the type itself signals a rejected postEventIn.
 */
public class InvalidEventInException extends Exception
{

}

// end of vrml/exceptions/InvalidEventInException.java
