// Stand-in for Baidu's ad SDK (not rebuilt): logs each call with its arguments.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;

public class BaiduAction {

	private static void log(String msg) {
		Log.i("BaiduAction", msg);
	}

	public static void init(Context context, int appId, String secretKey) {
		log("init " + appId + " " + secretKey);
	}

	public static void setActivateInterval(Context context, int days) {
		log("setActivateInterval " + days);
	}

	public static void setPrintLog(boolean print) {
		log("setPrintLog " + print);
	}

	public static void enableClip(boolean enable) {
		log("enableClip " + enable);
	}

	public static void setPrivacyStatus(int status) {
		log("setPrivacyStatus " + status);
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
	}

	/**
	 * Only writes to the log here, unlike Baidu's SDK, which records the action for reporting to
	 * its servers.
	 */
	public static void logAction(String type) {
		log("logAction " + type);
	}

	public static void logAction(String type, JSONObject extras) {
		log("logAction " + type + " " + extras);
	}
}
