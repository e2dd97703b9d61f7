/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.sdk.utils;

import android.content.Context;
import android.util.Log;

public class LogUtil {

    public static void setDebugMode(Context context, boolean debugMode) {
        Log.i("YouYiSDK", "setDebugMode [" + debugMode + "]");
    }
}
