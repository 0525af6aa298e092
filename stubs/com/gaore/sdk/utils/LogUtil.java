// Stand-in: the host game SDK's logger.
package com.gaore.sdk.utils;

import android.util.Log;

public class LogUtil {

	public static void i(String msg) {
		Log.i("GrSDK", msg);
	}
}
