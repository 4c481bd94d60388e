package vrml.exceptions;

/**
 * Has no message or state; declared by getValue and getField lookups.
 */
public class InvalidFieldException extends Exception
{

}

// end of vrml/exceptions/InvalidFieldException.java
