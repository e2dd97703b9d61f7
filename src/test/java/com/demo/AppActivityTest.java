/*
 * Drives AppActivity under Robolectric and checks its work only through the Android log, read back
 * with ShadowLog. Each test opens the screen, clicks views, answers the agreement dialog or sends
 * lifecycle events, then asserts on messages. Calls that reach the YouYi class are read under the
 * YouYiSDK tag, where each message is the call name, a space and its bracketed arguments. The
 * app's own messages are read under AppActivity.TAG. Every click or dialog answer idles the main
 * looper before anything is asserted.
 */
package com.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.youyi.yysdk.YouYi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Runs the jobs of the app through its manifest, layout and the YouYi stand-in, reading the log. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static final String SDK = "YouYiSDK";

    /**
     * Keeps only the message text of each entry logged under the tag, in logging order; the list
     * is empty when nothing was logged.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The latest call of that name that reached the stand-in. */
    private static String sdkCall(String call) {
        // The appended space stops a name from matching longer names with the same start: "login"
        // alone would also match "loginRole [...]". reduce keeps the last match, and null means
        // the call never reached the log.
        return log(SDK).stream().filter(message -> message.startsWith(call + " ")).reduce((a, b) -> b).orElse(null);
    }

    private static AppActivity open() {
        // setup() runs create, start, postCreate, resume and visible, so the layout is on screen
        // and a dialog shown during startup already exists.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted, so the caller's assertions see its log lines and
        // dialogs.
        ShadowLooper.idleMainLooper();
    }

    private static void answerAgreement(int button) {
        // getLatestAlertDialog gives null when no dialog was shown, so the caller must have just
        // caused one; otherwise the next line fails with a NullPointerException rather than an
        // assertion.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void appStartHandsTheAppsValuesToTheSdk() {
        // The runner creates the manifest's application before the test body, so no activity is
        // needed to check what its startup handed over.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertTrue(YouYi.getInstance().isApplicationInit);
        // The expected serial is read from the same settings store, so the check holds whatever
        // ANDROID_ID Robolectric supplies.
        String androidId = Settings.Secure.getString(
                RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        assertEquals("onApplicationInit [com.game.castlecaper, SDK Demo, " + androidId + ", 3.0.8.320]",
                sdkCall("onApplicationInit"));
    }

    @Test
    public void mainScreenInitsAndLogsOnlyAnAgreement() {
        AppActivity activity = open();
        for (int id : new int[]{R.id.app_init, R.id.app_login, R.id.app_pay, R.id.app_switch_accout, R.id.app_exit,
                R.id.app_create_role, R.id.app_enter_game, R.id.app_level_up, R.id.app_video_Ad}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Opening the screen must already have shown the agreement dialog.
        answerAgreement(AlertDialog.BUTTON_POSITIVE);
        assertTrue(log(AppActivity.TAG).contains("同意隐私协议 : true"));

        // Clearing here leaves only what the init tap and the refusal below produce.
        ShadowLog.clear();
        tap(activity, R.id.app_init);
        assertEquals("init [" + activity + ", YOUR_GAME_ID, YOUR_APP_KEY, 1.8.7]", sdkCall("init"));
        // A refusal must reach YouYi as agreement [false] while the app writes no 同意隐私协议 line, so
        // that line may appear only after agreeing.
        answerAgreement(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("agreement [false]", sdkCall("agreement"));
        assertFalse(log(AppActivity.TAG).stream().anyMatch(message -> message.startsWith("同意隐私协议")));
    }

    @Test
    public void everyLifecycleEventReachesYouYi() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Each controller call moves the activity one lifecycle step. Together with the steps
        // below, each event in the list is produced at least once.
        controller.pause().stop().restart().resume().newIntent(new Intent("next"));
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange calls onConfigurationChanged only when the activity declares that it
        // handles the change; otherwise it recreates the activity, and the onConfigurationChanged
        // check below would fail.
        controller.configurationChange();
        AppActivity activity = controller.get();
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 7);
        // receiveResult matches the pending request started with code 7, which is why the expected
        // line shows 7 and -1 (RESULT_OK).
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent("picked"));
        // The grant result 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(3, new String[]{"android.permission.CAMERA"}, new int[]{0});
        // recreate saves state, destroys the activity and restores the state into a new one, which
        // yields onSaveInstanceState, onDestroy and onRestoreInstanceState.
        controller.recreate();

        for (String event : new String[]{"onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
                "onNewIntent", "onActivityResult", "onRequestPermissionsResult", "onSaveInstanceState",
                "onRestoreInstanceState", "onConfigurationChanged"}) {
            // The event name is the failure message, so a report names the missing event.
            assertTrue(event, sdkCall(event) != null);
        }
        assertEquals("onActivityResult [7, -1, Intent { act=picked }]", sdkCall("onActivityResult"));
        assertEquals("onRequestPermissionsResult [3, [android.permission.CAMERA], [0]]",
                sdkCall("onRequestPermissionsResult"));
    }

    @Test
    public void backAndExitButtonFinishThroughTheExitFlow() {
        AppActivity activity = open();
        answerAgreement(AlertDialog.BUTTON_POSITIVE);
        View screen = activity.getWindow().getDecorView();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The dialog was answered first, so the back key events reach the activity's own window.
        assertTrue(activity.isFinishing());

        AppActivity second = open();
        tap(second, R.id.app_exit);
        assertTrue(second.isFinishing());
        // Each of the two paths must log the exit line exactly once.
        assertEquals(2, Collections.frequency(log(AppActivity.TAG), "exit success ! ..."));
    }

    @Test
    public void switchAccountAnswersOnlyAfterLogin() {
        AppActivity activity = open();
        tap(activity, R.id.app_switch_accout);
        // The success line may appear only when a login came before the switch.
        assertFalse(log(AppActivity.TAG).contains("switchAccount success ! ..."));

        tap(activity, R.id.app_login);
        tap(activity, R.id.app_switch_accout);
        assertTrue(log(AppActivity.TAG).containsAll(List.of("login success!", "switchAccount success ! ...")));
    }

    @Test
    public void payOrderHasSecondsPriceBeforeGoodsNameAndFails() {
        AppActivity activity = open();
        // Both clock readings are floored to whole seconds. For example, readings of 5000.2 s and
        // 5000.9 s both give 5000, and the order id must then be exactly 5000.
        long from = System.currentTimeMillis() / 1000;
        tap(activity, R.id.app_pay);
        long to = System.currentTimeMillis() / 1000;

        String pay = sdkCall("pay");
        // The order id is the text between "pay [" and the first comma.
        long orderId = Long.parseLong(pay.substring("pay [".length(), pay.indexOf(',')));
        assertTrue(from <= orderId && orderId <= to);
        // The level is second to last, which the role test below relies on.
        assertEquals("pay [" + orderId + ", 1, 123, goodsName, 123, roleName, 123, serverName, 1, 123]", pay);
        assertTrue(log(AppActivity.TAG).contains("payFailed"));
        assertFalse(log(AppActivity.TAG).contains("paySuccessful"));
    }

    @Test
    public void roleReportsSendTheCurrentLevel() {
        AppActivity activity = open();
        tap(activity, R.id.app_create_role);
        tap(activity, R.id.app_enter_game);
        // Role reports start at level 1.
        assertEquals("creatingRole [1, role_name, 1, server_mame, 1, spare]", sdkCall("creatingRole"));
        assertEquals("loginRole [1, role_name, 1, server_mame, 1, spare]", sdkCall("loginRole"));

        // Each level-up tap raises the level sent by one: 1, then 2, then 3.
        tap(activity, R.id.app_level_up);
        assertEquals("levelLog [1, role_name, 1, server_mame, 2, spare]", sdkCall("levelLog"));
        tap(activity, R.id.app_level_up);
        assertEquals("levelLog [1, role_name, 1, server_mame, 3, spare]", sdkCall("levelLog"));
        tap(activity, R.id.app_pay);
        // The pay call must send the same current level, 3 after two level-ups.
        assertTrue(sdkCall("pay").endsWith(", serverName, 3, 123]"));
    }

    @Test
    public void videoAdEventsLogInOrder() {
        tap(open(), R.id.app_video_Ad);
        List<String> app = log(AppActivity.TAG);
        // Only the last four app messages are compared, so earlier startup lines don't matter.
        assertEquals(List.of("MainActivity | video_Ad", "MainActivity | onAdShow", "MainActivity | onVideoComplete",
                "MainActivity | onAdClose"), app.subList(app.size() - 4, app.size()));
    }
}
