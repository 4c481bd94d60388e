/*
 * Declares a scene browser's control surface as native methods, so every body comes from platform
 * code linked at runtime. Static members report name, version, world URL and frame rate, and read
 * or set navigation type, speed, scale and headlight. They also load worlds and build Node objects
 * from URLs or source text. Instance members add or delete routes and bind Background,
 * NavigationInfo and Viewpoint nodes.
 */
package vrml;

import vrml.exceptions.InvalidNavigationTypeException;
import vrml.exceptions.InvalidRouteException;
import vrml.exceptions.InvalidVRMLException;

public class Browser 
{
	public static native String getName();

	public static native String getVersion();

	public static native String getNavigationType();

	/**
	 * InvalidNavigationTypeException is checked, so callers must catch or declare it.
	 */
	public static native void setNavigationType(String type)
		throws InvalidNavigationTypeException;

	public static native float getNavigationSpeed();

	public static native void setNavigationSpeed(float speed);

	public static native float getCurrentSpeed();

	public static native float getNavigationScale();

	public static native void setNavigationScale(float scale);

	public static native boolean getHeadlight();

	public static native void setHeadlight(boolean on);

	public static native String getWorldURL();

	public static native void loadWorld(String[] url);

	public static native float getCurrentFrameRate();

	/**
	 * Both creation methods can throw the checked InvalidVRMLException, so callers must handle it.
	 */
	public static native Node createVrmlFromURL(String[] url)
		throws InvalidVRMLException;

	public static native Node createVrmlFromString(String vrmlSyntax)
		throws InvalidVRMLException;

	/**
	 * Route and binding methods are instance members, so they need a Browser object, unlike the
	 * static members above.
	 */
	public native void addRoute(Node fromNode,
								String fromEventOut,
								Node toNode,
								String toEventIn)
		throws InvalidRouteException;

	public native void deleteRoute(Node fromNode,
								   String fromEventOut,
								   Node toNode,
								   String toEventIn)
		throws InvalidRouteException;
	public native void bindBackground(Node node);

	public native void unbindBackground();

	public native boolean isBackgroundBound(Node node);

	public native void bindNavigationInfo(Node node);

	public native void unbindNavigationInfo();

	public native boolean isNavigationInfoBound(Node node);

	public native void bindViewpoint(Node node);

	public native void unbindViewpoint();

	public native boolean isViewpointBound(Node node);
}

// end of vrml/Browser.java
