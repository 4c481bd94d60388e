/*
 * Native single int field, read and written through getValue and setValue.
 */
package vrml.fields;

import vrml.Field;

public class SFInt32 extends Field
{
	public native int getValue();

	public native void setValue(int value);
}

// end of vrml/fields/SFInt32.java
