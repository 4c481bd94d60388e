/*
 * Abstract Node whose processEvents, field and eventOut lookups and Node methods are native;
 * subclasses must supply eventsProcessed.
 */
package vrml;

import vrml.exceptions.InvalidEventInException;
import vrml.exceptions.InvalidEventOutException;
import vrml.exceptions.InvalidFieldException;
import vrml.fields.ConstField;

public abstract class Script implements Node 
{
	public native void processEvents(Events[] events)
		throws Exception;

	public abstract void eventsProcessed() throws Exception;

	/**
	 * Protected, so only subclasses and vrml package classes reach named eventOuts and fields,
	 * each typed as a plain Field.
	 */
	protected native Field getEventOut(String name)
		throws InvalidEventOutException;

	protected native Field getField(String name)
		throws InvalidFieldException;

	public native ConstField getValue(String name)
		throws InvalidFieldException;

	public native void postEventIn(String name, Field value)
		throws InvalidEventInException;
}

// end of vrml/Script.java
