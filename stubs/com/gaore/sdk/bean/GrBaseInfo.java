// Stand-in: the host game SDK's base info: the agent id is the param GAORE_AGENT_ID.
package com.gaore.sdk.bean;

import com.gaore.sdk.common.GrSDK;

public class GrBaseInfo {

	private static final GrBaseInfo mInstance = new GrBaseInfo();

	public static GrBaseInfo getInstance() {
		return mInstance;
	}

	public String getAgentId() {
		return GrSDK.getInstance().getSDKParams().getString("GAORE_AGENT_ID");
	}
}
