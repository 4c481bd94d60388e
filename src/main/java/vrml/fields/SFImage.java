/*
 * Native image field: pixels travel as a byte array alongside an int size array.
 */
package vrml.fields;

import vrml.Field;

public class SFImage extends Field
{
	public native byte[] getValue(int[] size);

	public native void setValue(byte[] pixels, int[] size)
		throws ArrayIndexOutOfBoundsException;
}

// end of vrml/fields/SFImage.java
