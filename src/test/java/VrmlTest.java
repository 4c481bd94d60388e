import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import vrml.Browser;
import vrml.Events;
import vrml.Node;
import vrml.Script;
import vrml.exceptions.InvalidEventInException;
import vrml.exceptions.InvalidNavigationTypeException;
import vrml.exceptions.InvalidRouteException;
import vrml.exceptions.InvalidVRMLException;
import vrml.fields.MFFloat;
import vrml.fields.SFImage;
import vrml.fields.ConstFields.ConstMFFloat;

/**
 * Runs the vrml classes on the stand-in browser (stubs/).
 */
public class VrmlTest
{
	private final Node target = new StubNode();	// loads the stand-in

	/**
	 * Sends on what arrives, its first element replaced by 9.
	 */
	static class Relay extends Script
	{
		Events event;

		public void processEvents(Events[] events)
		{
			// Only the first event of the batch is kept, and eventsProcessed relies on it being
			// set before it runs.
			event = events[0];
		}

		public void eventsProcessed() throws Exception
		{
			MFFloat out = (MFFloat) getEventOut("values_changed");
			// Copying the const value in and then changing element 0 must leave the sender's array
			// as it was, which the test checks on sent.
			out.setValue((ConstMFFloat) event.getValue());
			out.set1Value(0, 9);
		}
	}

	@Test
	public void scriptEventOutReachesTheRoutedNode() throws Exception
	{
		Relay script = new Relay();
		MFFloat arrived = new MFFloat();
		MFFloat sent = new MFFloat();
		StubNode.declare(script, "set_values", new MFFloat());
		StubNode.declare(script, "values_changed", new MFFloat());
		StubNode.declare(target, "set_values", arrived);
		// The route carries values_changed to target's set_values, so one posted eventIn of 1, 2
		// is expected to arrive as 9, 2.
		new Browser().addRoute(script, "values_changed", target, "set_values");

		sent.setValue(new float[] {1, 2});
		script.postEventIn("set_values", sent);
		assertEquals("set_values", script.event.getName());
		assertTrue(script.event.getTimeStamp().getValue() > 0);
		assertArrayEquals(new float[] {9, 2}, arrived.getValue(), 0);
		assertArrayEquals(new float[] {1, 2}, sent.getValue(), 0);
		try {
			// Posting to an eventIn that was never declared must throw InvalidEventInException.
			script.postEventIn("set_nothing", sent);
			fail();
		} catch (InvalidEventInException e) {}
	}

	@Test
	public void browserKeepsWhatIsSet() throws Exception
	{
		Browser browser = new Browser();
		// These settings are static, so they are shared by every Browser instance and carry over
		// between tests.
		Browser.setNavigationType("EXAMINE");
		Browser.setNavigationSpeed(2);
		Browser.setHeadlight(false);
		Browser.loadWorld(new String[] {"file:world.wrl", "other.wrl"});
		assertEquals("EXAMINE", Browser.getNavigationType());
		assertEquals(2, Browser.getNavigationSpeed(), 0);
		assertFalse(Browser.getHeadlight());
		// Of the URLs passed to loadWorld, only the first is expected to become the world URL.
		assertEquals("file:world.wrl", Browser.getWorldURL());
		try {
			Browser.setNavigationType("RUN");
			fail();
		} catch (InvalidNavigationTypeException e) {}
		// A rejected navigation type leaves the previous one in place.
		assertEquals("EXAMINE", Browser.getNavigationType());
		try {
			Browser.createVrmlFromString("");
			fail();
		} catch (InvalidVRMLException e) {}

		Node other = Browser.createVrmlFromString("Group {}");
		browser.bindViewpoint(target);
		assertTrue(browser.isViewpointBound(target));
		// Binding is per node and per kind: binding target as viewpoint binds neither other nor
		// target's background.
		assertFalse(browser.isViewpointBound(other) || browser.isBackgroundBound(target));
		browser.unbindViewpoint();
		assertFalse(browser.isViewpointBound(target));

		StubNode.declare(target, "out", new MFFloat());
		StubNode.declare(other, "in", new MFFloat());
		browser.addRoute(target, "out", other, "in");
		browser.deleteRoute(target, "out", other, "in");
		try {
			// A route can be deleted only once; deleting it again throws InvalidRouteException.
			browser.deleteRoute(target, "out", other, "in");
			fail();
		} catch (InvalidRouteException e) {}
		try {
			// Routing to a field the destination never declared is rejected.
			browser.addRoute(target, "out", other, "nowhere");
			fail();
		} catch (InvalidRouteException e) {}
	}

	@Test
	public void fieldsKeepACopyAndCheckTheIndex()
	{
		float[] values = {1, 2};
		MFFloat field = new MFFloat();
		field.setValue(values);
		// Changing the caller's array after setValue must not change the field, so setValue keeps
		// its own copy.
		values[0] = 5;
		assertArrayEquals(new float[] {1, 2}, field.getValue(), 0);
		try {
			// Index 2 of a two-element field is out of range and throws instead of growing the
			// field.
			field.set1Value(2, 3);
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {}

		SFImage image = new SFImage();
		int[] size = new int[3];
		image.setValue(new byte[] {1, 2}, new int[] {2, 1, 1});
		// getValue returns the pixel bytes and fills the caller's three-int array with the
		// dimensions given to setValue.
		assertArrayEquals(new byte[] {1, 2}, image.getValue(size));
		assertArrayEquals(new int[] {2, 1, 1}, size);
	}
}

// end of VrmlTest.java
