/*
 * Demo screen that drives the YouYi game SDK. onCreate registers the SDK with this activity,
 * initializes it with the game id, app key and version, routes every button to onClick and
 * attaches an agreement listener. Each activity lifecycle callback is relayed to the same
 * singleton. onClick maps each button id to one SDK call: login, pay, account switch, exit,
 * re-init, role reports or a reward video. The role fields are shared state: role creation,
 * entering the game and level-up all report them, and pay also reads level.
 */
package com.demo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.youyi.yysdk.YouYi;
import com.youyi.yysdk.bean.ADDataBean;
import com.youyi.yysdk.callback.ADCallBack;
import com.youyi.yysdk.callback.ExitCallBack;
import com.youyi.yysdk.callback.LoginCallBack;
import com.youyi.yysdk.callback.PayStatusCallBack;
import com.youyi.yysdk.listener.YYSDKListener;

public class AppActivity extends Activity implements View.OnClickListener {

    public static final String TAG = "YOUYI_SDK| AppActivity";


    /**
     * Passed together with gameId and gameVersion to init, both in onCreate and again from the
     * init button, so changing a value here changes both calls.
     */
    public static final String appKey = "YOUR_APP_KEY";

    public static final String gameVersion = "1.8.7"; //游戏版本号

    public static final String gameId = "YOUR_GAME_ID";


    /**
     * These role fields are instance state reused by the create-role, enter-game and level-up
     * buttons; within this class only level is ever changed.
     */
    String role_id = "1";//角色id
    String role_name = "role_name";//角色名称
    /**
     * Starts at 1 and only grows, by one per level-up tap; pay reads it too, so a purchase made
     * after two level-ups sends 3.
     */
    int level = 1;//等级
    String server_id = "1";//服务器id
    String server_name = "server_mame";//服务器名称

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_activity);

        Log.i(TAG, "onCreate 1");
        // The SDK's own onCreate is forwarded before init is called, so the creation event reaches
        // it ahead of initialization.
        YouYi.getInstance().onCreate(this, savedInstanceState);
        Log.i(TAG, "init 1");
        // Runs each time onCreate runs; the init button can repeat this call later with the same
        // three values.
        YouYi.getInstance().init(this, gameId, appKey, gameVersion);//初始化

        Button app_init = findViewById(R.id.app_init);
        Button app_login = findViewById(R.id.app_login);
        Button app_pay = findViewById(R.id.app_pay);
        Button app_switch_accout = findViewById(R.id.app_switch_accout);
        Button app_exit = findViewById(R.id.app_exit);
        Button app_create_role = findViewById(R.id.app_create_role);
        Button app_enter_game = findViewById(R.id.app_enter_game);
        Button app_level_up = findViewById(R.id.app_level_up);
        Button app_video_Ad = findViewById(R.id.app_video_Ad);

        // All buttons share this activity as their listener, so onClick tells them apart only by
        // view id.
        app_init.setOnClickListener(this);
        app_login.setOnClickListener(this);
        app_pay.setOnClickListener(this);
        app_switch_accout.setOnClickListener(this);
        app_exit.setOnClickListener(this);
        app_create_role.setOnClickListener(this);
        app_enter_game.setOnClickListener(this);
        app_level_up.setOnClickListener(this);

        app_video_Ad.setOnClickListener(this);

        // Only a true agreement result is logged; a false result passes through with no action.
        YouYi.getInstance().addListener(new YYSDKListener() {
            @Override
            public void AgreementCallBack(boolean agreement) {
                if (agreement) {
                    Log.i(TAG, "同意隐私协议 : " + agreement);
                }
            }
        });

    }


    /**
     * This and each lifecycle override down to onConfigurationChanged calls super first, logs its
     * name, then forwards the same event with unchanged arguments to the SDK singleton.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
        YouYi.getInstance().onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart");
        YouYi.getInstance().onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        YouYi.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        YouYi.getInstance().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
        YouYi.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        YouYi.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
        YouYi.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult");
        YouYi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult");
        YouYi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG, "onSaveInstanceState");
        YouYi.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(TAG, "onRestoreInstanceState");
        YouYi.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "onConfigurationChanged");
        YouYi.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Super is not called, so the back key does not finish the activity here; it starts the SDK
     * exit flow instead, and the exit callback only logs.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        //退出接口
        YouYi.getInstance().exit(new ExitCallBack() {
            @Override
            public void exit() {
                //退出成功回调操作
                Log.i(TAG, "exit success ! ...");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case logs first and then makes its SDK call; a view id not listed matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.app_login:
                Log.i(TAG, "do login");

                //登录
                YouYi.getInstance().login(this, new LoginCallBack() {
                    @Override
                    public void login(String oauth_token) {
                        //oauth_token : 当前登录成功生成的token
                        Log.i(TAG, "login success!");
                        //游戏CP方做的登录验证操作在这里调用
                    }

                    @Override
                    public void switchAccount() {
                        //切换账号回调
                        Log.i(TAG, "switchAccount success ! ...");

                    }

                    @Override
                    public void cancelLogin() {
                        //登录取消回调操作
                        Log.i(TAG, "cancel Login success ! ...");
                    }
                });
                break;
            case R.id.app_pay:
                Log.i(TAG, "do pay");

                // Seconds since the epoch as text, e.g. 1700000000123 ms gives "1700000000"; two
                // taps within the same second produce the same order id.
                String orderId = System.currentTimeMillis() / 1000 + "";
                String goodsId = "1";
                String goodsName = "goodsName";
                String price = "123";
                String roleId = "123";
                String roleName = "roleName";
                String serverId = "123";
                String serverName = "serverName";
                String vestId = "123";

                // Arguments follow the SDK's order, with price before goodsName. level comes from
                // the field rather than a local, so it reflects earlier level-up taps. The
                // callback reports success, failure or the pay screen closing, and each outcome is
                // only logged.
                YouYi.getInstance().pay(orderId, goodsId, price, goodsName, roleId, roleName, serverId, serverName, level, vestId, new PayStatusCallBack() {
                    @Override
                    public void paySuccessful() {
                        Log.i(TAG, "paySuccessful");
                    }

                    @Override
                    public void payFailed() {
                        Log.i(TAG, "payFailed");
                    }

                    @Override
                    public void closePay() {
                        Log.i(TAG, "closePay");
                    }
                });

                break;
            case R.id.app_switch_accout:
                Log.i(TAG, "do switch_accout");

                // Unlike login and exit, no callback is passed to this call.
                YouYi.getInstance().switchAccountLogin();

                break;
            case R.id.app_exit:
                Log.i(TAG, "do exit");

                //退出接口
                YouYi.getInstance().exit(new ExitCallBack() {
                    @Override
                    public void exit() {
                        //退出成功回调操作
                        Log.i(TAG, "exit success ! ...");
                    }
                });

                break;
            case R.id.app_init:
                Log.i(TAG, "do init");

                // Repeats the initialization from onCreate with identical arguments.
                YouYi.getInstance().init(this, gameId, appKey, gameVersion);

                break;
            case R.id.app_create_role:
                Log.i(TAG, "create_role");
                // Reports role creation with the shared fields and the fixed extra string "spare";
                // enter-game below sends identical arguments to loginRole.
                YouYi.getInstance().creatingRole(role_id, role_name, server_id, server_name, level, "spare");

                break;
            case R.id.app_enter_game:
                Log.i(TAG, "enter_game");
                YouYi.getInstance().loginRole(role_id, role_name, server_id, server_name, level, "spare");
                break;
            case R.id.app_level_up:
                // The increment runs before the report, so the first tap sends level 2, the next
                // 3, and so on.
                level++;
                Log.i(TAG, "level_up");
                YouYi.getInstance().levelLog(role_id, role_name, server_id, server_name, level, "spare");
                break;
            case R.id.app_video_Ad:
                Log.i(TAG, "MainActivity | video_Ad");
                // The ad request is filled with fixed strings for order, goods, role, server and
                // pass-through parameters.
                ADDataBean dataBean = new ADDataBean();
                dataBean.setCp_order_id("广告商品订单id");
                dataBean.setGoods_id("广告商品id");
                dataBean.setGoods_name("广告商品名称");
                dataBean.setRole_id("角色id");
                dataBean.setRole_name("角色名称");
                dataBean.setServer_id("服务器id");
                dataBean.setServer_name("服务器名称");
                dataBean.setExtendParams("透传参数");
                // The callback covers show, completion, bar click, skip, close and error, and each
                // event is only logged.
                YouYi.getInstance().showRewardVideoAd(dataBean, new ADCallBack() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "MainActivity | onAdShow");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "MainActivity | onVideoComplete");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "MainActivity | onAdVideoBarClick");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "MainActivity | onSkippedVideo");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "MainActivity | onAdClose");
                    }

                    @Override
                    public void onError(String message) {
                        // The error message is appended to the log line unchanged.
                        Log.i(TAG, "MainActivity | " + message);
                    }
                });

                break;
        }
    }
}
