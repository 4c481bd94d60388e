/*
 * Native multi-valued colour field as float rows: replace it whole, copy from ConstMFColor, or set
 * one index.
 */
package vrml.fields;

import vrml.Field;
import vrml.fields.ConstFields.ConstMFColor;

public class MFColor extends Field
{
	public native float[][] getValue();

	public native void setValue(float[][] value)
		throws ArrayIndexOutOfBoundsException;

	public native void setValue(ConstMFColor value);

	public native void set1Value(int index, float[] value);
}

// end of vrml/fields/MFColor.java
