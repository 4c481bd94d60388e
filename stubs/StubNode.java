import vrml.Field;
import vrml.Node;
import vrml.exceptions.InvalidEventInException;
import vrml.exceptions.InvalidFieldException;
import vrml.fields.ConstField;

/**
 * Stand-in for the VRML browser, not a browser: loads the stand-in library built from
 * stubs/vrmlstub.c, which supplies every native member of the vrml classes, lets the browser's
 * part declare a node's fields, and is the class of the nodes the browser makes.
 */
public class StubNode implements Node
{
	static {
		System.loadLibrary("vrmlstub");
	}

	/**
	 * Declares a named field, eventIn or eventOut of a node, as a world's Script node does.
	 */
	public static native void declare(Node node, String name, Field field);

	public native ConstField getValue(String name)
		throws InvalidFieldException;

	public native void postEventIn(String name, Field value)
		throws InvalidEventInException;
}

// end of StubNode.java
