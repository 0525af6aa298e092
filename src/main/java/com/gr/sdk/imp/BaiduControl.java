/*
 * Connects the Baidu action-tracking SDK to the control interface. init() configures the SDK from
 * the SDK parameters and drops the phone-state permission from the requested set. After that,
 * registration, payments and permission results are reported as Baidu actions. A single eagerly
 * created instance registers itself under id 4.
 */
package com.gr.sdk.imp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.baidu.mobads.action.BaiduAction;
import com.gaore.sdk.bean.GrSDKParams;
import com.gaore.sdk.common.Constants;
import com.gaore.sdk.common.GrSDK;
import com.gaore.sdk.permission.GrPermissions;
import com.gaore.sdk.utils.SPUtil;
import com.gr.sdk.AbstractControl;
import com.gr.sdk.bean.ReportBean;
import com.gr.sdk.interfaces.Control;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduControl extends AbstractControl implements Control {

    private static final BaiduControl mInstance = new BaiduControl();

    private BaiduControl() {
        register(4);
    }

    public static BaiduControl getInstance() {
        return mInstance;
    }

    @Override
    public void init(GrSDKParams sdkParams) {
        Log.i("GAO_RE", "baidu init on");
        // READ_PHONE_STATE is taken out of the shared permission list and added to the removal
        // list before the Baidu SDK is initialised.
        Constants.GAORE_PERMISSIONS.remove(Manifest.permission.READ_PHONE_STATE);
        GrPermissions.addRemovePermission(Manifest.permission.READ_PHONE_STATE);

        int appkey = sdkParams.getInt("appkey_avscan");
        String secKey = sdkParams.getString("seckey_avscan");
        BaiduAction.init(GrSDK.getInstance().getApplication().getApplicationContext(), appkey, secKey);
        BaiduAction.setActivateInterval(GrSDK.getInstance().getApplication().getApplicationContext(), 7);// 设置激活间隔
        BaiduAction.setPrintLog(true);// 输出log
        BaiduAction.enableClip(false);// 关闭剪切板监听
        BaiduAction.setPrivacyStatus(-1);
        // Below API 23 there are no runtime permission prompts, so a granted READ_PHONE_STATE
        // result with request code 1024 is reported directly and the flag is recorded as if the
        // request had completed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            BaiduAction.onRequestPermissionsResult(1024,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
            SPUtil.share("BD_REQUEST_PERMISSIONS", true);
        }
    }

    @Override
    public void register(String openId) {
        Log.i("GAO_RE", "baidu register on");
        BaiduAction.logAction("REGISTER");
    }

    @Override
    public void pay(ReportBean bean) {
        Log.i("GAO_RE", "baidu pay on");
        JSONObject extras = new JSONObject();
        try {
            // The amount is multiplied by 100, so a pay_amount of 6 is sent as 600; on a JSON
            // error the action is still logged with empty extras.
            extras.put("purchase_money", bean.getPay_amount() * 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaiduAction.logAction("PURCHASE", extras);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Log.i("GAO_RE", "baidu onRequestPermissionsResult on");
        // Forwards the full arrays only when READ_PHONE_STATE is among them; the flag below is set
        // in either case.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                BaiduAction.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
        SPUtil.share("BD_REQUEST_PERMISSIONS", true);
    }

}
