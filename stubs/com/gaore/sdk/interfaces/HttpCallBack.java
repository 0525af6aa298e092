// Stand-in: the host game SDK's HTTP callback.
package com.gaore.sdk.interfaces;

public interface HttpCallBack {

	void onFailure(int what, String errorMsg);

	void onResponse(int what, Object result);
}
