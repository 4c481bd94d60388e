/*
 * Native single string field, read and written through getValue and setValue.
 */
package vrml.fields;

import vrml.Field;

public class SFString extends Field
{
	public native String getValue();

	public native void setValue(String value);
}

// end of vrml/fields/SFString.java
