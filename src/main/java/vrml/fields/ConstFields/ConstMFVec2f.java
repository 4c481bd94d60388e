package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFVec2f, passed with events.
 */
public class ConstMFVec2f extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFVec2f.java
