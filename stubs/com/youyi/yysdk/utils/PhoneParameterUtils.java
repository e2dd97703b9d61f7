/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.yysdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

public class PhoneParameterUtils {

    private static final PhoneParameterUtils INSTANCE = new PhoneParameterUtils();

    private String statisticsAppId;
    private String statisticsAppName;
    private String statisticsSerialNumber;
    private String vestId;

    public static PhoneParameterUtils getInstance() {
        return INSTANCE;
    }

    /** Reads the device's ANDROID_ID and the app's package name, label and versionName. */
    public void obtainOtherID(Context context) {
        PackageManager packageManager = context.getPackageManager();
        statisticsAppId = context.getPackageName();
        statisticsAppName = context.getApplicationInfo().loadLabel(packageManager).toString();
        statisticsSerialNumber = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            vestId = packageManager.getPackageInfo(statisticsAppId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            vestId = null;
        }
        Log.i("YouYiSDK", "obtainOtherID [" + context + "]");
    }

    public String getStatisticsAppId() {
        return statisticsAppId;
    }

    public String getStatisticsAppName() {
        return statisticsAppName;
    }

    public String getStatisticsSerialNumber() {
        return statisticsSerialNumber;
    }

    public String getVestId() {
        return vestId;
    }
}
