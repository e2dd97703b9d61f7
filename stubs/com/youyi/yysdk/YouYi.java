/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.yysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.youyi.yysdk.bean.ADDataBean;
import com.youyi.yysdk.callback.ADCallBack;
import com.youyi.yysdk.callback.ExitCallBack;
import com.youyi.yysdk.callback.LoginCallBack;
import com.youyi.yysdk.callback.PayStatusCallBack;
import com.youyi.yysdk.listener.YYSDKListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Logs every call under one tag. Sign-in signs in a guest, payment always fails (unpaid) and the
 * reward video is a placeholder that shows, completes and closes at once.
 */
public class YouYi {

    private static final String TAG = "YouYiSDK";
    private static final YouYi INSTANCE = new YouYi();

    public boolean isApplicationInit;

    private final List<YYSDKListener> listeners = new ArrayList<>();
    private Activity activity;
    private LoginCallBack loginCallBack;

    public static YouYi getInstance() {
        return INSTANCE;
    }

    private static void log(String call, Object... args) {
        Log.i(TAG, call + " " + Arrays.deepToString(args));
    }

    public void addListener(YYSDKListener listener) {
        log("addListener", listener);
        listeners.add(listener);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        log("onCreate", activity, savedInstanceState);
        this.activity = activity;
    }

    /** Asks for the privacy agreement and hands the answer to every listener. */
    public void init(Activity activity, String gameId, String appKey, String gameVersion) {
        log("init", activity, gameId, appKey, gameVersion);
        if (!isApplicationInit) {
            Log.e(TAG, "init before the application's init");
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Privacy agreement")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> agreement(true))
                .setNegativeButton("Refuse", (dialog, which) -> agreement(false))
                .show();
    }

    private void agreement(boolean agreement) {
        log("agreement", agreement);
        for (YYSDKListener listener : listeners) {
            listener.AgreementCallBack(agreement);
        }
    }

    public void login(Activity activity, LoginCallBack callBack) {
        log("login", activity);
        loginCallBack = callBack;
        callBack.login("guest-" + UUID.randomUUID());
    }

    public void switchAccountLogin() {
        log("switchAccountLogin");
        if (loginCallBack == null) {
            Log.w(TAG, "no login yet");
            return;
        }
        loginCallBack.switchAccount();
    }

    public void pay(String orderId, String goodsId, String price, String goodsName, String roleId, String roleName,
                    String serverId, String serverName, int level, String vestId, PayStatusCallBack callBack) {
        log("pay", orderId, goodsId, price, goodsName, roleId, roleName, serverId, serverName, level, vestId);
        callBack.payFailed();
    }

    /** Runs the exit callback, then finishes the activity that onCreate handed over. */
    public void exit(ExitCallBack callBack) {
        log("exit");
        callBack.exit();
        if (activity != null) {
            activity.finish();
        }
    }

    public void creatingRole(String roleId, String roleName, String serverId, String serverName, int level, String extra) {
        log("creatingRole", roleId, roleName, serverId, serverName, level, extra);
    }

    public void loginRole(String roleId, String roleName, String serverId, String serverName, int level, String extra) {
        log("loginRole", roleId, roleName, serverId, serverName, level, extra);
    }

    public void levelLog(String roleId, String roleName, String serverId, String serverName, int level, String extra) {
        log("levelLog", roleId, roleName, serverId, serverName, level, extra);
    }

    public void showRewardVideoAd(ADDataBean dataBean, ADCallBack callBack) {
        log("showRewardVideoAd", dataBean);
        callBack.onAdShow();
        callBack.onVideoComplete();
        callBack.onAdClose();
    }

    public void onStart() {
        log("onStart");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState", outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        log("onRestoreInstanceState", savedInstanceState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged", newConfig);
    }
}
