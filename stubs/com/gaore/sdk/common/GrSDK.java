// Stand-in: the host game SDK's core: holds the application and the params the host sets.
package com.gaore.sdk.common;

import android.app.Application;

import com.gaore.sdk.bean.GrSDKParams;

public class GrSDK {

	private static final GrSDK mInstance = new GrSDK();
	private Application application;
	private GrSDKParams params;

	public static GrSDK getInstance() {
		return mInstance;
	}

	public void init(Application application, GrSDKParams params) {
		this.application = application;
		this.params = params;
	}

	public Application getApplication() {
		return application;
	}

	public GrSDKParams getSDKParams() {
		return params;
	}
}
