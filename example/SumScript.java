import vrml.Browser;
import vrml.Script;
import vrml.fields.MFFloat;
import vrml.fields.SFFloat;

/**
 * A world's script that sends on the sum of the floats it receives. Its main does the browser's
 * part on the stand-in (stubs/): declares the fields, routes the sum to a second node and posts
 * two events.
 */
public class SumScript extends Script
{
	/**
	 * Each call sums the whole set_values array, so an empty array sends 0.
	 */
	public void eventsProcessed() throws Exception
	{
		float sum = 0;
		for (float value : ((MFFloat) getField("set_values")).getValue())
			sum += value;
		((SFFloat) getEventOut("sum_changed")).setValue(sum);
	}

	public static void main(String[] args) throws Exception
	{
		StubNode display = new StubNode();	// loads the stand-in
		SumScript script = new SumScript();
		SFFloat shown = new SFFloat();
		MFFloat values = new MFFloat();

		StubNode.declare(script, "set_values", new MFFloat());
		StubNode.declare(script, "sum_changed", new SFFloat());
		StubNode.declare(display, "set_sum", shown);
		// Both ends are declared first, because addRoute throws InvalidRouteException for an
		// undeclared field.
		new Browser().addRoute(script, "sum_changed", display, "set_sum");

		values.setValue(new float[] {1, 2, 3});
		script.postEventIn("set_values", values);
		System.out.println("sum of 1 2 3 arrived: " + shown.getValue());
		// Replaces the third element, so this event sends 1 + 2 + 10 = 13 after the first sent 6.
		values.set1Value(2, 10);
		script.postEventIn("set_values", values);
		System.out.println("sum of 1 2 10 arrived: " + shown.getValue());
	}
}

// end of SumScript.java
