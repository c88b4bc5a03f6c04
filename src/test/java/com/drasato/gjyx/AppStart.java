/*
 * A single Robolectric test that works as a launcher. It starts StudyTourServer, points ApiUrls at
 * it and builds whatever activity the manifest marks as launcher. It then polls for about five
 * seconds for the splash's next intent, builds that activity too and prints each screen's visible
 * texts to standard output. The server is stopped however the run ends.
 */
package com.drasato.gjyx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.gjyx.config.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import studytour.StudyTourServer;

/**
 * The start: does the host's part and no more. Starts the API stand-in, points the app at it,
 * mounts the SD card, launches the manifest's launcher activity, waits out the splash, starts the
 * screen that the splash asks for and prints it with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StudyTourServer server = StudyTourServer.start();
        ApiUrls.studyTourBaseUrl = server.baseUrl();
        ApiUrls.appHostUrl = server.hostUrl();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            // Taken from the manifest rather than named, so the run follows whichever activity is
            // declared as launcher.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            show(splash);
            Intent next = null;
            // 50 rounds of 100 ms give the splash about five seconds. Its wait runs on the thread
            // it started, so real sleeping is needed as well as draining the looper.
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            // If nothing was started in time, next is still null and this line throws.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Runs work the new screen posted during creation, so its views are filled before they
            // are printed.
            shadowOf(Looper.getMainLooper()).idle();
            show(screen);
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views with non-empty text are printed, indented under the screen's name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
