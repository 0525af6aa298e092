// Stand-in: the host game SDK's platform: logs each behaviour upload (the upload server is not rebuilt).
package com.gaore.gamesdk;

import android.util.Log;

import com.gaore.sdk.interfaces.HttpCallBack;

public class GrPlatform {

	public static GrPlatform newInstance() {
		return new GrPlatform();
	}

	public void uploadSDKBehavior(int actionId, HttpCallBack callBack, String ext) {
		Log.i("GrPlatform", "upload " + actionId + " " + ext);
	}
}
