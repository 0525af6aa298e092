// Stand-in: the host game SDK's preferences helper: the application's SharedPreferences "gaore".
package com.gaore.sdk.utils;

import android.content.Context;

import com.gaore.sdk.common.GrSDK;

public class SPUtil {

	public static void share(String key, boolean value) {
		GrSDK.getInstance().getApplication().getSharedPreferences("gaore", Context.MODE_PRIVATE)
				.edit().putBoolean(key, value).apply();
	}
}
