/*
 * Native multi-valued float field: read or replace the array, copy from ConstMFFloat, or set one
 * index.
 */
package vrml.fields;

import vrml.Field;
import vrml.fields.ConstFields.ConstMFFloat;

public class MFFloat extends Field
{
	public native float[] getValue();

	public native void setValue(float[] value);

	public native void setValue(ConstMFFloat value);

	public native void set1Value(int index, float value);
}

// end of vrml/fields/MFFloat.java
