/*
 * Unit checks of StringUtils and SettingsManager, plus the failure path of LoginActivity. join is
 * expected to put "--" between items and to give "" for an empty list or null. extractTimeSlice
 * keeps the sign and the two-digit hour of a GMT offset with zero minutes, and gives "" for
 * anything else. The text "null", with or without surrounding spaces, counts as no value both when
 * stored and when tested. The last test points the base URL at a closed port and expects a failure
 * toast with no new activity, no dialog left showing and the login screen still open.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.drasato.gjyx.activity.LoginActivity;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Rules the screens rest on: string joining and time-zone slicing, "null" settings, a login that cannot connect. */
public class UtilRulesTest extends AppTestBase {

    @Test
    public void joinAndTimeSliceEdgeCases() {
        assertEquals("a--b--c", StringUtils.join(Arrays.asList("a", "b", "c")));
        assertEquals("a", StringUtils.join(Collections.singletonList("a")));
        assertEquals("", StringUtils.join(Collections.<String>emptyList()));
        assertEquals("", StringUtils.join(null));

        assertEquals("+08", StringUtils.extractTimeSlice("GMT+08:00"));
        assertEquals("-03", StringUtils.extractTimeSlice("GMT-03:00"));
        // The offset without a colon works too: the sign and the first two digits are kept, so
        // "+1000" gives "+10".
        assertEquals("+10", StringUtils.extractTimeSlice("GMT+1000"));
        assertEquals("+00", StringUtils.extractTimeSlice("GMT+0000"));
        // An offset with non-zero minutes, such as +05:30, cannot become a whole-hour slice, so
        // the result is "".
        assertEquals("", StringUtils.extractTimeSlice("GMT+05:30"));
        assertEquals("", StringUtils.extractTimeSlice("CST"));
        // Surrounding spaces are ignored, so " null " counts as the text null.
        assertEquals("", StringUtils.extractTimeSlice(" null "));
        assertEquals("", StringUtils.extractTimeSlice(""));
        assertEquals("", StringUtils.extractTimeSlice(null));
    }

    @Test
    public void nullTextIsStoredAsEmptyAndCountsAsEmpty() {
        SettingsManager settings = SettingsManager.getInstance(context);
        settings.putString("k", "null");
        // Stored "null" reads back as "", the same as a key that was never set.
        assertEquals("", settings.getString("k"));
        settings.putString("k", "x");
        // A null value replaces the earlier "x" rather than being skipped.
        settings.putString("k", null);
        assertEquals("", settings.getString("k"));
        assertEquals("", settings.getString("never-set"));
        assertTrue(StringUtils.isEmptyOrNull(" null "));
        // Only the exact word null counts; "nullx" is real text.
        assertFalse(StringUtils.isEmptyOrNull("nullx"));

        // A card id saved as "null" is not filled into the login field.
        StudyApplication.getInstance().setCardId("null");
        // The login screen reads the card id saved above when it is created, so the field shows
        // whether "null" was filtered out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", ((EditText) login.findViewById(R.id.account_input)).getText().toString());
    }

    @Test
    public void loginWithUnreachableServerToastsFailure() throws Exception {
        // Port 0 asks the system for a free port. Closing the socket leaves nothing listening
        // there, so the connection is refused at once instead of timing out.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        ApiUrls.studyTourBaseUrl = "http://127.0.0.1:" + port + "/";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText(CARD);
        click(login, R.id.login_button);
        waitUntil(() -> lastToast() != null);
        assertEquals(login.getString(R.string.request_failed), lastToast());
        // A failed login must not start the next screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        Dialog loading = ShadowDialog.getLatestDialog();
        // Passes either when no dialog was shown or when the loading dialog has been dismissed.
        assertFalse(loading != null && loading.isShowing());
        assertFalse(login.isFinishing());
    }
}
