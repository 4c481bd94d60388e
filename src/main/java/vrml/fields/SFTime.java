/*
 * Native time field holding a double, read and written through getValue and setValue.
 */
package vrml.fields;

import vrml.Field;

public class SFTime extends Field
{
	public native double getValue();

	public native void setValue(double time);
}

// end of vrml/fields/SFTime.java
