/*
 * pay receives the report server's parsed answer as a ReportBean rather than the order, while
 * addCart receives the order itself; every event returns void, so a channel hands nothing back
 * through this interface.
 */
package com.gr.sdk.interfaces;

import com.gaore.sdk.bean.GrPayParams;
import com.gaore.sdk.bean.GrSDKParams;
import com.gr.sdk.bean.ReportBean;

import org.json.JSONObject;

/**
 * A channel control: the events SDKControl routes to the channel of the configured type.
 */
public interface Control {

	void init(GrSDKParams sdkParams);

	void register(String openId);

	void submitMediaData(String event, JSONObject bean);

	void onResume();

	void onPause();

	void onDestory();

	void pay(ReportBean bean);

	void addCart(GrPayParams params);

	void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);
}
