package vrml.fields.ConstFields;

import vrml.fields.ConstField;

/**
 * Constant counterpart of MFColor, passed with events.
 */
public class ConstMFColor extends ConstField
{
	
}

// end of vrml/fields/ConstFields/ConstMFColor.java
