/*
 * Checks that the back button is visible and finishes its screen when clicked. It covers one
 * screen of each title-bar style, whose back buttons have different ids, after logging in first.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drasato.gjyx.activity.SecurityActivity;
import com.drasato.gjyx.activity.TaskEvaluateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The title bar's back button, shown by setLeftButton, closes its screen. */
public class BackButtonTest extends AppTestBase {

    private static void backCloses(Activity screen, int back) {
        assertEquals(View.VISIBLE, screen.findViewById(back).getVisibility());
        click(screen, back);
        // isFinishing is true once finish has been called, even though Robolectric does not
        // destroy the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backButtonsOfBothTitleBarsCloseTheirScreens() throws Exception {
        logIn(CARD);
        backCloses(Robolectric.buildActivity(TaskEvaluateActivity.class).setup().get(), R.id.button_backward);
        backCloses(Robolectric.buildActivity(SecurityActivity.class).setup().get(), R.id.left_button);
    }
}
