/*
 * Native field holding one Node reference, read and replaced through getValue and setValue.
 */
package vrml.fields;

import vrml.Field;
import vrml.Node;

public class SFNode extends Field
{
	public native Node getValue();

	public native void setValue(Node value);
}

// end of vrml/fields/SFNode.java
