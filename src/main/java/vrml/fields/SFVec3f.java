/*
 * Native single 3D vector held as a float array; setValue declares ArrayIndexOutOfBoundsException.
 */
package vrml.fields;

import vrml.Field;

public class SFVec3f extends Field
{
	public native float[] getValue();

	public native void setValue(float[] vec)
		throws ArrayIndexOutOfBoundsException;
}

// end of vrml/fields/SFVec3f.java
