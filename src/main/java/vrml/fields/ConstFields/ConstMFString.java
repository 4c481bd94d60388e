package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFString, passed with events.
 */
public class ConstMFString extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFString.java
