// Stand-in: the host game SDK's handler helper: a handler on the main looper.
package com.gaore.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

	public static Handler getHandler() {
		return new Handler(Looper.getMainLooper());
	}
}
