/*
 * Implements EventIn natively, so name, timestamp and value come from platform code.
 */
package vrml;

import vrml.fields.ConstField;
import vrml.fields.SFTime;

public class Events implements EventIn 
{
	public native String getName();

	public native SFTime getTimeStamp();

	public native ConstField getValue();
}

// end of vrml/Events.java
