/*
 * Robolectric tests of SDKControl for each channel type, judged by log lines and the gaore
 * SharedPreferences through HostExample's helpers. Each test gets its own ReportServer, stopped in
 * tearDown, whose pay answers are never virtual, so a test needing a virtual answer hands VIRTUAL
 * straight to onResponse. Answers to real requests arrive on the main looper, so those tests await
 * or idle before asserting.
 */
package com.gr.sdk.control;

import static com.gr.sdk.control.HostExample.await;
import static com.gr.sdk.control.HostExample.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gaore.report.ReportServer;
import com.gaore.sdk.bean.GrPayParams;
import com.gaore.sdk.common.GrSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SDKControlTest {

	private static final String PHONE = "android.permission.READ_PHONE_STATE";
	/**
	 * is_virtual_report 1 with next_request_time 1000: the polling test expects the
	 * /virtual_report request after exactly 1000 ms of idling, not 999.
	 */
	private static final String VIRTUAL = "{'code':1,'msg':'m','order_id':'o','pay_amount':6,"
			+ "'is_virtual_report':1,'next_request_time':1000}";

	private final ReportServer server = new ReportServer(0);

	/**
	 * This constructor exists because the server field's initializer can throw IOException, and
	 * Java then requires every constructor to declare it.
	 */
	public SDKControlTest() throws Exception {
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private SDKControl start(String type) {
		return HostExample.start(type, server);
	}

	private static boolean flag(String key) {
		// Mode 0 is MODE_PRIVATE, the same file SPUtil writes; a key never written reads false.
		return RuntimeEnvironment.getApplication().getSharedPreferences("gaore", 0).getBoolean(key, false);
	}

	private static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void initReachesOnlyTheConfiguredChannel() {
		start("4");
		assertEquals(1, logged("init 10086 sec-demo"));
		start("3");
		assertEquals(1, logged("init appId=52011 appName=Demo appChannel=agent-7"));
		// Type 0 and then null params must add no init line for either channel, so both counts
		// stay at 1.
		start("0");
		GrSDK.getInstance().init(RuntimeEnvironment.getApplication(), null);
		SDKControl.getInstance().init();
		assertEquals(1, logged("init 10086"));
		assertEquals(1, logged("init appId"));
	}

	@Test
	public void activateUploads49() {
		start("4").activateEvent();
		assertEquals(1, logged("upload 49 {\"channel_sdk_type\":4}"));
	}

	@Test
	public void registerSetsFlagReachesChannelAndUploads50() {
		// The flag key is GAORE_REGISTER_UP followed by the openId, so each player gets its own
		// flag.
		start("4").register("p1");
		assertTrue(flag("GAORE_REGISTER_UPp1"));
		assertEquals(1, logged("logAction REGISTER"));
		assertEquals(1, logged("upload 50 {\"channel_sdk_type\":4,\"register\":\"p1\"}"));
	}

	@Test
	public void mediaEventUploads52() throws Exception {
		start("4").submitMediaData("lv", new JSONObject().put("level", 5));
		// The event's JSON is uploaded as a string inside the outer JSON, hence the escaped
		// quotes.
		assertEquals(1, logged("upload 52 {\"channel_sdk_type\":4,\"event\":\"lv\",\"json\":\"{\\\"level\\\":5}\"}"));
	}

	@Test
	public void lifecycleReachesKuaishouPages() {
		SDKControl sdk = start("3");
		sdk.onResume();
		sdk.onPause();
		assertEquals(1, logged("onPageResume"));
		assertEquals(1, logged("onPagePause"));
	}

	@Test
	public void baiduForwardsOnlyPhoneStateResultsAndFlagsEither() {
		SDKControl sdk = start("4");
		// A result without READ_PHONE_STATE still sets BD_REQUEST_PERMISSIONS but is not
		// forwarded; one that contains it is forwarded with both arrays whole, CAMERA entry
		// included.
		sdk.onRequestPermissionsResult(7, new String[]{"android.permission.CAMERA"}, new int[]{0});
		assertTrue(flag("BD_REQUEST_PERMISSIONS"));
		sdk.onRequestPermissionsResult(8, new String[]{"android.permission.CAMERA", PHONE}, new int[]{0, -1});
		assertEquals(0, logged("onRequestPermissionsResult 7"));
		assertEquals(1, logged("onRequestPermissionsResult 8 [android.permission.CAMERA, " + PHONE + "] [0, -1]"));
	}

	@Test
	public void payReportReachesChannelScaledAndUploads51() throws Exception {
		start("4").pay(new GrPayParams("o-1", 6), "{}");
		assertEquals(1, await("upload 51 {\"channel_sdk_type\":4,\"order_id\":\"o-1\",\"price\":6", 1));
		// Type 4 scales the amount by 100 (6 gives purchase_money 600); type 3 passes it to onPay
		// as a double, 6.0. The later await counts 2 because the first pay's log line is still
		// there.
		assertEquals(1, logged("logAction PURCHASE {\"purchase_money\":600}"));
		start("3").pay(new GrPayParams("o-2", 6), "{}");
		await("upload 51", 2);
		assertEquals(1, logged("onPay 6.0"));
	}

	@Test
	public void reportsWithoutOrderOrAmountReachNoChannelAndUnparsedReachNothing() {
		SDKControl sdk = start("4");
		// The first answer lacks order_id and the second has pay_amount 0, so neither reaches the
		// channel's pay; "not json" cannot be parsed, and the 800003 answer brings no PURCHASE
		// either.
		sdk.onResponse(800001, "{'code':1,'msg':'m','pay_amount':6}");
		sdk.onResponse(800001, "{'code':1,'msg':'m','order_id':'o','pay_amount':0}");
		sdk.onResponse(800001, "not json");
		sdk.onResponse(800003, VIRTUAL);
		assertEquals(2, logged("upload 51"));
		assertEquals(0, logged("PURCHASE"));
	}

	@Test
	public void virtualReportPollsAfterItsDelayUntilAReportSaysZeroOrARequestFails() throws Exception {
		SDKControl sdk = start("4");
		sdk.onResponse(800001, VIRTUAL);
		// After 999 ms the poll is still pending and 1 ms more sends it, so the delay is
		// next_request_time; the answer with code 0 ends that chain of polls.
		idleFor(999);
		assertEquals(0, logged("/virtual_report"));
		idleFor(1);
		assertEquals(2, await("upload 51", 2));
		// With /missing appended the server answers 404, so the next poll fails. The final count
		// of 2 covers the first poll and /missing/virtual_report, whose line also contains the
		// searched text, and shows no further poll during 60 s.
		GrSDK.getInstance().getSDKParams().put("GAORE_REPORT_URL", server.getUrl() + "/missing");
		sdk.onResponse(800001, VIRTUAL);
		idleFor(1000);
		await("/missing/virtual_report", 1);
		// The sleeps let any request thread reach the server, which idling alone does not wait
		// for.
		Thread.sleep(200);
		idleFor(60000);
		Thread.sleep(200);
		assertEquals(2, logged("/virtual_report {\"sdk_type\":4}"));
	}

	@Test
	public void weChatRefreshRunsAppRegister() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(HostExample.WX_REFRESH));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("register WeChat app on " + HostExample.WX_REFRESH));
	}
}
