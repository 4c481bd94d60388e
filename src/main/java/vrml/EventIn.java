/*
 * Reads an incoming event's name, SFTime timestamp and ConstField value.
 */
package vrml;

import vrml.fields.ConstField;
import vrml.fields.SFTime;

public interface EventIn 
{
	String getName();

	SFTime getTimeStamp();

	ConstField getValue();
}

// end of vrml/EventIn.java
