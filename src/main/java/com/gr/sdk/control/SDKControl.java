/*
 * Routes SDK lifecycle, registration, media, cart, permission and payment events to the one
 * channel selected by the GAORE_INIT_SDK_TYPE parameter, and uploads a matching behavior record to
 * the platform. init() must run first because it sets the shared type field. Until then type stays
 * 0, so forwarding is skipped, while the upload methods still run with channel_sdk_type 0.
 * Payments take a server round trip: pay() asks EnterService for a report, onResponse() parses it
 * and forwards it to the channel, and it may schedule further virtual-report polls that come back
 * through the same callback.
 */
package com.gr.sdk.control;

import android.util.Log;

import com.gaore.gamesdk.GrPlatform;
import com.gaore.sdk.bean.GrPayParams;
import com.gaore.sdk.bean.GrSDKParams;
import com.gaore.sdk.common.GrSDK;
import com.gaore.sdk.interfaces.HttpCallBack;
import com.gaore.sdk.net.json.JsonUtility;
import com.gaore.sdk.net.reflection.ReflectionUtils;
import com.gaore.sdk.utils.HandlerUtil;
import com.gaore.sdk.utils.LogUtil;
import com.gaore.sdk.utils.SPUtil;
import com.gr.sdk.ControlContext;
import com.gr.sdk.bean.ReportBean;
import com.gr.sdk.imp.BaiduControl;
import com.gr.sdk.imp.GDTControl;
import com.gr.sdk.imp.KSControl;
import com.gr.sdk.imp.QLControl;
import com.gr.sdk.imp.ToutiaoControl;
import com.gr.sdk.imp.UCControl;
import com.gr.sdk.service.EnterService;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKControl implements HttpCallBack {

	/**
	 * Created lazily on the first getInstance() call; the constructor is public, so other
	 * instances with their own type field can also exist.
	 */
	private static SDKControl mInstance = null;
	/**
	 * Channel id read in init(); 0 means no channel, and every forwarding method checks it before
	 * calling ControlContext.
	 */
	private int type;

	public static SDKControl getInstance() {
		if (mInstance == null) {
			mInstance = new SDKControl();
		}
		return mInstance;
	}

	/**
	 * Calls register on the six channel singletons with ids 1 to 6, the same numbers each
	 * channel's own constructor passes to register.
	 */
	public SDKControl() {
		ToutiaoControl.getInstance().register(1);
		GDTControl.getInstance().register(2);
		KSControl.getInstance().register(3);
		BaiduControl.getInstance().register(4);
		UCControl.getInstance().register(5);
		QLControl.getInstance().register(6);
	}

	public void init() {
		GrSDKParams mSDKParams = GrSDK.getInstance().getSDKParams();
		if (null != mSDKParams) {
			// If the params are null this line is skipped and type keeps its previous value.
			type = mSDKParams.getInt("GAORE_INIT_SDK_TYPE");
			Log.i("GAO_RE", "init on : " + type);
			if (type != 0) {
				ControlContext.getControl(type).init(mSDKParams);
			}
		}
	}

	protected void register(String openId) {
		// Stores a true flag under a key built from GAORE_REGISTER_UP plus the openId before
		// forwarding; registerEvent then uploads even when type is 0.
		SPUtil.share("GAORE_REGISTER_UP" + openId, true);
		if (type != 0) {
			ControlContext.getControl(type).register(openId);
		}
		registerEvent(openId);
	}

	/**
	 * 提交媒体事件数据
	 *
	 * @param event
	 * @param bean
	 */
	protected void submitMediaData(String event, JSONObject bean) {
		Log.i("GAO_RE", "submit media data : " + type);
		if (type != 0) {
			ControlContext.getControl(type).submitMediaData(event, bean);
		}
		// bean must not be null, since toString() is called on it even when no channel is set.
		mediaEvent(event, bean.toString());
	}

	public void onResume() {
		Log.i("GAO_RE", "onResume on : " + type);
		if (type != 0) {
			ControlContext.getControl(type).onResume();
		}
	}

	public void onPause() {
		Log.i("GAO_RE", "onPause on : " + type);
		if (type != 0) {
			ControlContext.getControl(type).onPause();
		}
	}

	public void onDestory() {
		Log.i("GAO_RE", "onDestory on : " + type);
		if (type != 0) {
			ControlContext.getControl(type).onDestory();
		}
	}

	protected void pay(GrPayParams params, String ext) {
		Log.i("GAO_RE", "pay on : " + type);
		// Request code 800001 identifies the reply in onResponse(); the result arrives later
		// through this callback and is not returned.
		EnterService.getInstance().getPayReport(type, params, ext, 800001, this);
	}

	private void payReportResult(String result) {
		try {
			// Any parse failure or null field access lands in the catch below, so nothing is
			// forwarded or uploaded for that response.
			ReportBean mReportBean = (ReportBean) JsonUtility.createStrongObjectFromJSON(
					ReflectionUtils.discoverType(ReportBean.class), result);
			Log.i("GAO_RE", mReportBean.getMsg());
			String orderId = mReportBean.getOrder_id();
			int amount = mReportBean.getPay_amount();
			if (mReportBean.getCode() == 1) {
				payReportEvent(mReportBean);
			}
			// A virtual-report flag of 1 also forwards the report and schedules another poll after
			// next_request_time; each poll reply re-enters this method, so polling continues while
			// the server keeps returning 1.
			if (mReportBean.getIs_virtual_report() == 1) {
				payReportEvent(mReportBean);
				checkVirtualPayReport(type, mReportBean.getNext_request_time());
			}
			// Uploaded with realPay true and the raw response text, whatever the code and flag
			// values were.
			payEvent(orderId, amount, true, result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void payReportEvent(ReportBean mBean) {
		String orderId = mBean.getOrder_id();
		int amount = mBean.getPay_amount();
		// Skips reports that have no order id or a zero amount.
		if (null != orderId && amount != 0) {
			if (type != 0) {
				ControlContext.getControl(type).pay(mBean);
			}
		}

	}

	protected void payEvent(String orderId, int amount, boolean realPay, String order) {
		try {
			JSONObject ext = new JSONObject();
			ext.put("channel_sdk_type", type);
			ext.put("order_id", orderId);
			ext.put("price", amount);
			ext.put("pay", realPay);
			ext.put("data", order);
			Log.e("GAO_RE", "payEvent ext : " + ext.toString());
			// Behavior code 51 is used for pay records; 49, 50 and 52 are used by the activate,
			// register and media uploads below.
			GrPlatform.newInstance().uploadSDKBehavior(51, null, ext.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected void registerEvent(String openId) {
		try {
			JSONObject ext = new JSONObject();
			ext.put("channel_sdk_type", type);
			ext.put("register", openId);
			Log.e("GAO_RE", "registerEvent ext : " + ext.toString());
			GrPlatform.newInstance().uploadSDKBehavior(50, null, ext.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected void checkVirtualPayReport(final int sdkType, long delayTime) {
		// delayTime goes straight to postDelayed, so it is in milliseconds; sdkType is captured
		// now, so a later change to type does not affect this poll.
		HandlerUtil.getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				LogUtil.i("do run checkPayEventReport t : " + System.currentTimeMillis() / 1000);
				// Request code 800002 routes the reply back through onResponse() into
				// payReportResult().
				EnterService.getInstance().getVirtualReport(sdkType, 800002, SDKControl.this);
			}
		}, delayTime);
	}

	protected void activateEvent() {
		try {
			JSONObject ext = new JSONObject();
			ext.put("channel_sdk_type", type);
			Log.e("GAO_RE", "activateEvent ext : " + ext.toString());
			GrPlatform.newInstance().uploadSDKBehavior(49, null, ext.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected void mediaEvent(String eventType, String json) {
		try {
			JSONObject ext = new JSONObject();
			ext.put("channel_sdk_type", type);
			ext.put("event", eventType);
			ext.put("json", json);
			Log.e("GAO_RE", "submitMediaEvent ext : " + ext.toString());
			GrPlatform.newInstance().uploadSDKBehavior(52, null, ext.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加入购物车
	 *
	 * @param params
	 */
	protected void addCart(GrPayParams params) {
		Log.i("GAO_RE", "addCart on : " + type);
		if (type != 0) {
			ControlContext.getControl(type).addCart(params);
		}
	}

	public void onRequestPermissionsResult(int requestCode,
	                                       String permissions[], int[] grantResults) {
		Log.i("GAO_RE", "onRequestPermissionsResult on : " + type);
		if (type != 0) {
			ControlContext.getControl(type).onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onFailure(int what, String errorMsg) {

	}

	@Override
	public void onResponse(int what, Object result) {
		// Both request codes share one handler; result must be a String or the cast throws, and
		// other codes are ignored.
		switch (what) {
			case 800001:
			case 800002:
				String res = (String) result;
				Log.i("GAO_RE", "what : " + what + ",result : " + res);
				payReportResult(res);
				break;
		}
	}
}
