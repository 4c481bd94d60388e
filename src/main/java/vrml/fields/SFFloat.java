/*
 * Native single float field, read and written through getValue and setValue.
 */
package vrml.fields;

import vrml.Field;

public class SFFloat extends Field
{
	public native float getValue();

	public native void setValue(float value);
}

// end of vrml/fields/SFFloat.java
