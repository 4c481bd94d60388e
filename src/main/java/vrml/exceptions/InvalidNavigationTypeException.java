package vrml.exceptions;

/**
 * Has no message or state; declared by Browser.setNavigationType only.
 */
public class InvalidNavigationTypeException extends Exception
{

}

// end of vrml/exceptions/InvalidNavigationTypeException.java
