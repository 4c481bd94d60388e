package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFInt32, passed with events.
 */
public class ConstMFInt32 extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFInt32.java
