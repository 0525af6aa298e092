/*
 * One static map serves all callers, with no locking; getControl gives null for a type never
 * registered, and registering a type again replaces its control.
 */
package com.gr.sdk;

import com.gr.sdk.interfaces.Control;

import java.util.HashMap;
import java.util.Map;

/**
 * The channel controls by their GAORE_INIT_SDK_TYPE value.
 */
public class ControlContext {

	private static final Map<Integer, Control> CONTROLS = new HashMap<>();

	public static void register(int type, Control control) {
		CONTROLS.put(type, control);
	}

	public static Control getControl(int type) {
		return CONTROLS.get(type);
	}
}
