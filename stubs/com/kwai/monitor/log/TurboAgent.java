// Stand-in for Kuaishou's ad SDK (not rebuilt): logs each call with its arguments.
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {

	private static void log(String msg) {
		Log.i("TurboAgent", msg);
	}

	public static void init(TurboConfig config) {
		log("init " + config.text);
	}

	public static void onRegister() {
		log("onRegister");
	}

	public static void onPay(double amount) {
		log("onPay " + amount);
	}

	public static void onPagePause() {
		log("onPagePause");
	}

	public static void onPageResume() {
		log("onPageResume");
	}
}
