package vrml;

/**
 * Empty abstract base for every field type; holds no state.
 */
public abstract class Field 
{
	
}

// end of Field.java
