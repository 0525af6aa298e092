// Stand-in: the host game SDK's WeChat refresh receiver: logs the registration (sign-in is not rebuilt).
package com.gaore.gamesdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GrWXAppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("GrWXAppRegister", "register WeChat app on " + intent.getAction());
	}
}
