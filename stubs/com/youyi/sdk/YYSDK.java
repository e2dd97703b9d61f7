/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YYSDK {

    private static final YYSDK INSTANCE = new YYSDK();

    public static YYSDK getInstance() {
        return INSTANCE;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Log.i("YouYiSDK", "onAppAttachBaseContext [" + application + ", " + base + "]");
    }

    public void onApplicationInit(Application application, String appId, String appName, String serialNumber, String vestId) {
        Log.i("YouYiSDK", "onApplicationInit [" + appId + ", " + appName + ", " + serialNumber + ", " + vestId + "]");
    }
}
