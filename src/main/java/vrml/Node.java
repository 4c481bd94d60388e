/*
 * Lets callers read a named field as a ConstField and post a Field value to a named eventIn.
 */
package vrml;

import vrml.exceptions.InvalidEventInException;
import vrml.exceptions.InvalidFieldException;
import vrml.fields.ConstField;

public interface Node 
{
	ConstField getValue(String name)
		throws InvalidFieldException;

	void postEventIn(String name, Field value)
		throws InvalidEventInException;
}

// end of vrml/Node.java
