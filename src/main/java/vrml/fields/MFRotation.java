/*
 * Native multi-valued rotation field as float rows; whole-array setValue declares
 * ArrayIndexOutOfBoundsException, and set1Value writes one row.
 */
package vrml.fields;

import vrml.Field;
import vrml.fields.ConstFields.ConstMFRotation;

public class MFRotation extends Field
{
	public native float[][] getValue();

	public native void setValue(float[][] value)
		throws ArrayIndexOutOfBoundsException;

	public native void setValue(ConstMFRotation value);

	public native void set1Value(int index, float[] value);
}

// end of vrml/fields/MFRotation.java
