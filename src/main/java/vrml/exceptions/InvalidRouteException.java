package vrml.exceptions;

/**
 * Has no message or state; declared by addRoute and deleteRoute.
 */
public class InvalidRouteException extends Exception
{

}

// end of vrml/exceptions/InvalidRouteException.java
