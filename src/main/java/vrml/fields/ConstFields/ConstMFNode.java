package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFNode, passed with events.
 */
public class ConstMFNode extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFNode.java
