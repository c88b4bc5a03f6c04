/*
 * Checks the login screen. A known card stores the card, user id and country in StudyApplication,
 * sets the start flag in SettingsManager and leads to main, as the intent returned by logIn shows.
 * An empty field, an unknown card or no network stop the login with a toast and start no screen.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.drasato.gjyx.activity.LoginActivity;
import com.drasato.gjyx.util.SettingsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresTheUserAndOpensMain() throws Exception {
        Intent next = logIn(CARD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        StudyApplication app = StudyApplication.getInstance();
        assertEquals(CARD, app.getCardId());
        assertEquals("1001", app.getUserId());
        assertEquals("英国", app.getCountry());
        assertEquals("1.0", SettingsManager.getInstance(context).getString("is_first_start_new"));
    }

    @Test
    public void wrongEmptyOrOfflineLoginToasts() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText input = (EditText) login.findViewById(R.id.account_input);
        // With the field empty, the click toasts at once without waiting for the server.
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.invaliad_input), lastToast());
        ShadowToast.reset();
        input.setText("NOBODY");
        click(login, R.id.login_button);
        // An unknown card needs the server's answer, so the test waits for the toast.
        waitUntil(() -> lastToast() != null);
        assertEquals(login.getString(R.string.invaliad_input), lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Offline, the network check toasts at once even though a card is typed.
        setOnline(false);
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.check_network), lastToast());
    }
}
