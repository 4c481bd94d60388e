package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFRotation, passed with events.
 */
public class ConstMFRotation extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFRotation.java
