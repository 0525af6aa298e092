/*
 * Every Control event gets an empty body here, so a subclass overrides only the events its channel
 * uses and the rest do nothing. register(int) is an overload separate from the interface's
 * register(String), which is a player event. Calling register(int) twice with one type leaves only
 * the later control in ControlContext.
 */
package com.gr.sdk;

import com.gaore.sdk.bean.GrPayParams;
import com.gaore.sdk.bean.GrSDKParams;
import com.gr.sdk.bean.ReportBean;
import com.gr.sdk.interfaces.Control;

import org.json.JSONObject;

/**
 * Empty defaults; a channel overrides the events its SDK takes. register(type) puts it into
 * ControlContext.
 */
public abstract class AbstractControl implements Control {

	public void register(int type) {
		ControlContext.register(type, this);
	}

	@Override
	public void init(GrSDKParams sdkParams) {
	}

	@Override
	public void register(String openId) {
	}

	@Override
	public void submitMediaData(String event, JSONObject bean) {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onDestory() {
	}

	@Override
	public void pay(ReportBean bean) {
	}

	@Override
	public void addCart(GrPayParams params) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	}
}
