// Stand-in: the host game SDK's params: string key-values; a missing int reads as 0.
package com.gaore.sdk.bean;

import java.util.HashMap;

public class GrSDKParams extends HashMap<String, String> {

	public String getString(String key) {
		return get(key);
	}

	public int getInt(String key) {
		String value = get(key);
		return value == null ? 0 : Integer.parseInt(value);
	}
}
