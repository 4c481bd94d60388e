/*
 * Native single colour held as a float array; setValue declares ArrayIndexOutOfBoundsException.
 */
package vrml.fields;

import vrml.Field;

public class SFColor extends Field
{
	public native float[] getValue();

	public native void setValue(float[] value)
		throws ArrayIndexOutOfBoundsException;
}

// end of vrml/fields/SFColor.java
