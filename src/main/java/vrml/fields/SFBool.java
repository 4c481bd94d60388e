/*
 * Native single boolean field, read and written through getValue and setValue.
 */
package vrml.fields;

import vrml.Field;

public class SFBool extends Field
{
	public native boolean getValue();

	public native void setValue(boolean value);
}

// end of vrml/fields/SFBool.java
