// Stand-in: the host game SDK's JSON reader, handed on to Gson.
package com.gaore.sdk.net.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtility {

	public static Object createStrongObjectFromJSON(Type type, String json) {
		return new Gson().fromJson(json, type);
	}
}
