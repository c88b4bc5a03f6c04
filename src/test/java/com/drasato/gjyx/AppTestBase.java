/*
 * Base class for the app's Robolectric tests. Before each test it resets the SettingsManager
 * singleton by reflection, starts a fresh StudyTourServer and points ApiUrls at it, and afterwards
 * it stops the server. Helpers drive the UI as a user would. They wait by alternately sleeping and
 * draining the main looper, so answers that arrive off the main thread get their callbacks run.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.drasato.gjyx.activity.LoginActivity;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.SettingsManager;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import studytour.StudyTourServer;

/** Runs each test against the API stand-in, with the SD card mounted and the network up. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The card number typed at login by every test that logs in.
     */
    protected static final String CARD = "ST2025001";
    protected StudyTourServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // The settings singleton keeps the first context it is given; each test has a new one.
        Field instance = SettingsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null target sets the static field, so the next getInstance builds a new instance with
        // this test's context.
        instance.set(null, null);
        server = StudyTourServer.start();
        ApiUrls.studyTourBaseUrl = server.baseUrl();
        ApiUrls.appHostUrl = server.hostUrl();
        // Mounted, so code that checks the external storage state finds storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi network. Offline removes the active network, which
        // NetworkUtil.isNetworkAvailable reports as false.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds, as the answers of the stand-in arrive. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten-second limit. Each round sleeps 20 ms and then runs queued main-thread work, so a
        // condition that depends on a posted callback can become true.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the activity to start another and returns that intent. */
    protected static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent from the successful poll.
        // getNextStartedActivity removes what it returns, so it could not be fetched a second
        // time.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String lastToast() {
        // Null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen, as a user does, and returns the intent it starts. */
    protected Intent logIn(String cardId) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText(cardId);
        login.findViewById(R.id.login_button).performClick();
        // Waits for the login's request to finish and returns the intent of the screen it starts,
        // without launching that screen.
        return nextStarted(login);
    }

    /** Starts the main screen, as the splash or the login does. */
    protected MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drained, so work posted during creation runs before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs the work the click posted before the caller checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
