/*
 * Native multi-valued string field: read or replace the array, copy from ConstMFString, or set one
 * element.
 */
package vrml.fields;

import vrml.Field;
import vrml.fields.ConstFields.ConstMFString;

public class MFString extends Field
{
	public native String[] getValue();

	public native void setValue(String[] value);

	public native void setValue(ConstMFString value);

	public native void set1Value(int index, String value);
}

// end of vrml/fields/MFString.java
