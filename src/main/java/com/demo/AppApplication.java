/*
 * Application class that prepares the YouYi SDKs before any activity. attachBaseContext installs
 * MultiDex, turns SDK debug logging off and hands the base context to YYSDK. onCreate then gathers
 * device and statistics identifiers and initializes YYSDK with them.
 */
package com.demo;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.youyi.other.sdk.PluginApplication;
import com.youyi.sdk.YYSDK;
import com.youyi.sdk.utils.LogUtil;
import com.youyi.yysdk.YouYi;
import com.youyi.yysdk.utils.PhoneParameterUtils;

public class AppApplication extends PluginApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the getters in the next call, which read from the same PhoneParameterUtils
        // singleton.
        PhoneParameterUtils.getInstance().obtainOtherID(getApplicationContext());

        YYSDK.getInstance().onApplicationInit(this,
                PhoneParameterUtils.getInstance().getStatisticsAppId(),
                PhoneParameterUtils.getInstance().getStatisticsAppName(),
                PhoneParameterUtils.getInstance().getStatisticsSerialNumber(),
                PhoneParameterUtils.getInstance().getVestId()
        );
        // Set last, only after YYSDK application initialization has returned.
        YouYi.getInstance().isApplicationInit = true;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        LogUtil.setDebugMode(base, false);


        YYSDK.getInstance().onAppAttachBaseContext(this, base);
    }
}
