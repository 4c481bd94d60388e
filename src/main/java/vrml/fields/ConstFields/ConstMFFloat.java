package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFFloat, passed with events.
 */
public class ConstMFFloat extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFFloat.java
