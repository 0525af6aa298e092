// Stand-in: the host game SDK's reflection helper.
package com.gaore.sdk.net.reflection;

import java.lang.reflect.Type;

public class ReflectionUtils {

	public static Type discoverType(Class<?> clazz) {
		return clazz;
	}
}
