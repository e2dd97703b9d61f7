/*
 * Starts the activity the manifest marks as launcher, then replays the comma-separated taps in the
 * taps system property and prints a line for each. Each tap is first looked up as a view id on the
 * current screen. Failing that, it must be one of the words agree, refuse, back, rotate or
 * recreate; anything else is reported as unknown. The main looper is idled after launch and after
 * every tap. At the end the screen is closed unless it is already finishing.
 */
package com.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its host would, then performs the taps named in -Dtaps (see the README). */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity has the launcher category, and
        // the next line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(launcher, launch).setup();
        ShadowLooper.idleMainLooper();

        // An unset property gives an empty string, which splits into one empty item, so no taps
        // run. A doubled or leading comma also yields empty items, and these are skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            // The activity is read anew for each tap because recreate replaces it.
            Activity activity = screen.get();
            // getIdentifier returns 0 for a name with no id, so words such as back fall through to
            // the cases below. A view id with the same name as a word takes precedence over it.
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            View button = id == 0 ? null : activity.findViewById(id);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The dialog state is read before any click, so it reflects what this tap meets.
            boolean dialogOpen = dialog != null && dialog.isShowing();
            if (button != null) {
                button.performClick();
            } else if (tap.equals("agree") || tap.equals("refuse")) {
                if (dialogOpen) {
                    dialog.getButton(tap.equals("agree") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE)
                            .performClick();
                } else {
                    System.out.println("> no agreement dialog is open");
                }
            } else if (tap.equals("back")) {
                // Back goes to the top window: the dialog while it is open, else the screen.
                if (dialogOpen) {
                    System.out.println("> back goes to the agreement dialog, which only an answer closes");
                }
                View top = (dialogOpen ? dialog.getWindow() : activity.getWindow()).getDecorView();
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (tap.equals("rotate")) {
                // Any orientation other than portrait, including undefined, switches to portrait;
                // portrait switches to landscape.
                boolean portrait = activity.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT;
                RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
                screen.configurationChange();
            } else if (tap.equals("recreate")) {
                screen.recreate();
            } else {
                System.out.println("> unknown tap: " + tap);
            }
            ShadowLooper.idleMainLooper();
        }

        // Closing runs the remaining pause, stop and destroy callbacks, so the run ends with a
        // full lifecycle.
        if (!screen.get().isFinishing()) {
            System.out.println("> closing the open screen");
            screen.pause().stop().destroy();
        }
    }
}
