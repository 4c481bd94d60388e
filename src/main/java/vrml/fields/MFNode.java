/*
 * Native list of Node references: read or replace the array, copy from ConstMFNode, or set one
 * slot.
 */
package vrml.fields;

import vrml.Field;
import vrml.Node;
import vrml.fields.ConstFields.ConstMFNode;

public class MFNode extends Field
{
	public native Node[] getValue();

	public native void setValue(Node[] node);

	public native void setValue(ConstMFNode value);

	public native void set1Value(int index, Node node);
}

// end of vrml/fields/MFNode.java
