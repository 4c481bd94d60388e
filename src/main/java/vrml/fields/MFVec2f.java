/*
 * Native list of 2D vectors as float rows; whole-array setValue declares
 * ArrayIndexOutOfBoundsException, and set1Value writes one vector.
 */
package vrml.fields;

import vrml.Field;
import vrml.fields.ConstFields.ConstMFVec2f;

public class MFVec2f extends Field
{
	public native float[][] getValue();

	public native void setValue(float[][] value)
		throws ArrayIndexOutOfBoundsException;

	public native void setValue(ConstMFVec2f value);

	public native void set1Value(int index, float[] vec);
}

// end of vrml/fields/MFVec2f.java
