/*
 * Native multi-valued int field: read or replace the array, copy from ConstMFInt32, or set one
 * index.
 */
package vrml.fields;

import vrml.Field;
import vrml.fields.ConstFields.ConstMFInt32;

public class MFInt32 extends Field
{
	public native int[] getValue();

	public native void setValue(int[] value);

	public native void setValue(ConstMFInt32 value);

	public native void set1Value(int index, int value);
}

// end of vrml/fields/MFInt32.java
