// Stand-in: the host game SDK's behaviour record.
package com.gaore.sdk.bean;

public class GrSDKBehavior {

	private int sdk_action_id;

	public void setSdk_action_id(int sdk_action_id) {
		this.sdk_action_id = sdk_action_id;
	}
}
