package vrml.fields;

import vrml.Field;

/**
 * ConstField class:
 *
 * this class is mainly used to declare a const type
 *
 * Note that the ConstField objects can be used for event passing.
 */
public abstract class ConstField extends Field
{
	
}

// end of vrml/fields/ConstField.java
