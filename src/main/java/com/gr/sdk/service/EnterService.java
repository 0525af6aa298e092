/*
 * Both report calls go through post, which starts a new thread for each request and passes what
 * through untouched, so one HttpCallBack can tell apart answers to different requests. The body is
 * built from alternating names and values: getVirtualReport(4, ...) sends {"sdk_type":4}.
 */
package com.gr.sdk.service;

import com.gaore.sdk.bean.GrPayParams;
import com.gaore.sdk.common.GrSDK;
import com.gaore.sdk.interfaces.HttpCallBack;
import com.gaore.sdk.utils.HandlerUtil;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts to the report server at the param GAORE_REPORT_URL off the main thread; answers and
 * errors come back on it.
 */
public class EnterService {

	private static final EnterService mInstance = new EnterService();

	public static EnterService getInstance() {
		return mInstance;
	}

	public void getPayReport(int sdkType, GrPayParams params, String ext, int what, HttpCallBack callBack) {
		post("/pay_report", what, callBack, "sdk_type", sdkType, "order_id", params.getOrderID(),
				"amount", params.getPrice(), "ext", ext);
	}

	public void getVirtualReport(int sdkType, int what, HttpCallBack callBack) {
		post("/virtual_report", what, callBack, "sdk_type", sdkType);
	}

	// The body is given as name, value pairs.
	private void post(String path, int what, HttpCallBack callBack, Object... body) {
		// This is read on the caller's thread when post runs, so a changed GAORE_REPORT_URL
		// affects only later requests; a null params object throws here, outside the try.
		String url = GrSDK.getInstance().getSDKParams().getString("GAORE_REPORT_URL") + path;
		new Thread(() -> {
			try {
				JSONObject json = new JSONObject();
				// An odd-length body throws ArrayIndexOutOfBoundsException inside the try, so the
				// call ends in onFailure.
				for (int i = 0; i < body.length; i += 2) {
					json.put((String) body[i], body[i + 1]);
				}
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.getOutputStream().write(json.toString().getBytes("UTF-8"));
				// getInputStream throws for an error status such as 404, so such answers reach
				// onFailure rather than onResponse.
				String result = new String(conn.getInputStream().readAllBytes(), "UTF-8");
				HandlerUtil.getHandler().post(() -> callBack.onResponse(what, result));
			} catch (Exception e) {
				HandlerUtil.getHandler().post(() -> callBack.onFailure(what, e.toString()));
			}
		}).start();
	}
}
