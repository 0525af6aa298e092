/*
 * A Robolectric test that points the host params at a local ReportServer, initializes GrSDK and
 * then SDKControl, and calls every SDKControl entry point in a host-like order. Its static start,
 * logged and await are reused by SDKControlTest, and results show up only as ShadowLog lines.
 */
package com.gr.sdk.control;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gaore.report.ReportServer;
import com.gaore.sdk.bean.GrPayParams;
import com.gaore.sdk.bean.GrSDKParams;
import com.gaore.sdk.common.GrSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays the host game SDK and runs each job once for the channel type -Dtype (default 4).
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	static final String WX_REFRESH = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";

	static SDKControl start(String type, ReportServer server) {
		String[] values = {"GAORE_INIT_SDK_TYPE", type, "GAORE_REPORT_URL", server.getUrl(),
				"GAORE_AGENT_ID", "agent-7", "KUAISHOU_APPID", "52011", "KUAISHOU_APPNAME", "Demo",
				"appkey_avscan", "10086", "seckey_avscan", "sec-demo"};
		GrSDKParams params = new GrSDKParams();
		for (int i = 0; i < values.length; i += 2) {
			params.put(values[i], values[i + 1]);
		}
		// GrSDK must hold the params before SDKControl.init runs, because init picks the channel
		// from GAORE_INIT_SDK_TYPE: the tests expect a BaiduAction init line for type 4 and a
		// TurboAgent one for type 3.
		GrSDK.getInstance().init(RuntimeEnvironment.getApplication(), params);
		SDKControl.getInstance().init();
		return SDKControl.getInstance();
	}

	static long logged(String text) {
		// Lines of every tag are counted when their message contains text, so "upload 51" matches
		// every upload 51 line, whatever follows it.
		return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
	}

	/** Runs the main looper until count log lines hold text, or 5 s pass. */
	static long await(String text, int count) throws InterruptedException {
		// Sleeping gives the request thread time to post its answer, and idling then runs that
		// post, since Robolectric's paused main looper runs nothing until idled. On timeout the
		// lower count is returned for the caller to check.
		for (int i = 0; i < 250 && logged(text) < count; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return logged(text);
	}

	@Test
	public void run() throws Exception {
		ReportServer server = new ReportServer(500);
		SDKControl sdk = start(System.getProperty("type", "4"), server);
		sdk.activateEvent();
		sdk.register("player-1");
		sdk.submitMediaData("level_up", new JSONObject().put("level", 5));
		GrPayParams order = new GrPayParams("order-1", 6);
		sdk.addCart(order);
		sdk.onResume();
		sdk.onPause();
		sdk.onRequestPermissionsResult(1024, new String[]{"android.permission.READ_PHONE_STATE"}, new int[]{0});
		sdk.pay(order, "{}");
		await("upload 51", 1);
		// The server was built with virtualDelay 500, so the pay answer's next_request_time is
		// 500; idling that long sends the virtual poll, and the next await waits for the second
		// upload 51 after its answer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		await("upload 51", 2);
		sdk.onDestory();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WX_REFRESH));
		shadowOf(Looper.getMainLooper()).idle();
		server.stop();
	}
}
