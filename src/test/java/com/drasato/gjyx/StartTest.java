/*
 * Checks the launcher splash. It shows the app name in its layout, waits at least two seconds,
 * then opens login, or main once a user has logged in, and finishes. splashOpens measures the wait
 * in wall-clock time around setup and nextStarted.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.gjyx.activity.LoginActivity;
import com.drasato.gjyx.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: the launcher splash waits 2 s in SplashThread, then opens login or, after a login, main. */
public class StartTest extends AppTestBase {

    /** Starts the splash, waits for the screen it opens and checks the 2 s wait and its finish. */
    private String splashOpens() throws Exception {
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
        // The name is read as the first child of the first child of the content view, so a change
        // to the splash layout moves it.
        TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        Intent next = nextStarted(splash);
        // Wall-clock time is taken before setup, so the whole time until the next screen starts is
        // counted.
        assertTrue("waits 2 s", System.currentTimeMillis() - start >= 2000);
        waitUntil(splash::isFinishing);
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginThenMainAfterALogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), splashOpens());
        logIn(CARD);
        assertEquals(MainActivity.class.getName(), splashOpens());
    }
}
