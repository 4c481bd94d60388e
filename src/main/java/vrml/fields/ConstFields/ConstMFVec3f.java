package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFVec3f, passed with events.
 */
public class ConstMFVec3f extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFVec3f.java
