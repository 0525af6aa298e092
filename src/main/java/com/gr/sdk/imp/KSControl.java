/*
 * Connects the Kuaishou TurboAgent SDK to the control interface. After init() builds its
 * configuration, it passes registration, payment and page pause and resume events through. A
 * single eagerly created instance registers itself under id 3.
 */
package com.gr.sdk.imp;

import android.util.Log;

import com.gaore.sdk.bean.GrBaseInfo;
import com.gaore.sdk.bean.GrSDKParams;
import com.gaore.sdk.common.GrSDK;
import com.gr.sdk.AbstractControl;
import com.gr.sdk.bean.ReportBean;
import com.gr.sdk.interfaces.Control;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

public class KSControl extends AbstractControl implements Control {

    private static final KSControl mInstance = new KSControl();

    private KSControl() {
        register(3);
    }

    public static KSControl getInstance() {
        return mInstance;
    }

    @Override
    public void init(GrSDKParams sdkParams) {
        Log.i("GAO_RE", "ks init on type");
        // The integer KUAISHOU_APPID becomes a string by concatenation; the channel is the agent
        // id from GrBaseInfo, and debug output is enabled.
        TurboAgent.init(TurboConfig.TurboConfigBuilder.create(GrSDK.getInstance().getApplication())
                .setAppId("" + sdkParams.getInt("KUAISHOU_APPID"))
                .setAppName(sdkParams.getString("KUAISHOU_APPNAME"))
                .setAppChannel(GrBaseInfo.getInstance().getAgentId())
                .setEnableDebug(true)
                .build());
    }

    @Override
    public void register(String openId) {
        Log.i("GAO_RE", "ks register on");
        TurboAgent.onRegister();
    }

    @Override
    public void pay(ReportBean bean) {
        Log.i("GAO_RE", "ks pay on");
        // The amount is passed unscaled, unlike the Baidu channel, which multiplies it by 100.
        TurboAgent.onPay(bean.getPay_amount());
    }

    @Override
    public void onPause() {
        Log.i("GAO_RE", "ks onPause on");
        TurboAgent.onPagePause();
    }

    @Override
    public void onResume() {
        Log.i("GAO_RE", "ks onResume on");
        TurboAgent.onPageResume();
    }

}
