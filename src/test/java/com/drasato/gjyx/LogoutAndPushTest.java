/*
 * Covers leaving the account and the push path. The logout test opens the leader tab, taps its
 * exit button and confirms the dialog. It then checks that main finishes and opens login, that the
 * user id and start flag are cleared, and that a new splash goes to login. The push test starts
 * main with the push extra and checks that the leader tab is shown with its exit button. It finds
 * a MessageReceiver registered for the message action, sends it a message with extras and looks
 * for the log line under tag mylog. Finally it destroys the screen and checks that no receiver is
 * left.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasato.gjyx.activity.LoginActivity;
import com.drasato.gjyx.activity.SplashActivity;
import com.drasato.gjyx.util.SettingsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Log out from the leader tab, and push: a push opens the leader tab, MessageReceiver logs, receivers let go. */
public class LogoutAndPushTest extends AppTestBase {
    /**
     * Action that MainActivity's MessageReceiver is registered for; the test sends it by hand.
     */
    private static final String MESSAGE_ACTION = "com.drasato.gjyx.MESSAGE_RECEIVED_ACTION";

    @Test
    public void exitButtonConfirmsAndLogsOut() throws Exception {
        logIn(CARD);
        MainActivity main = startMain();
        click(main, R.id.button_state4);
        // On the leader tab the forward button is the exit button.
        click(main, R.id.button_forward);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定退出当前账号吗？", shadowOf(dialog).getMessage().toString());
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        // Runs the main looper so that the work posted by the confirmation has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(StudyApplication.getInstance().getUserId());
        // The start flag is emptied on logout, so the next splash opens login rather than main.
        assertEquals("", SettingsManager.getInstance(context).getString("is_first_start_new"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void pushOpensLeaderTabAndMessagesReachTheReceiver() throws Exception {
        logIn(CARD);
        // The extra key is used exactly as spelled here; with value 1, main opens straight on the
        // leader tab, as the checks below show.
        Intent push = new Intent(context, MainActivity.class).putExtra("pushReveiver", "1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, push).setup();
        MainActivity main = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.text_tab_leader), ((TextView) main.findViewById(R.id.text_title)).getText().toString());
        Fragment leader = main.getSupportFragmentManager().findFragmentByTag("LeaderFragment");
        assertTrue(leader.isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_forward).getVisibility());
        final ListView list = (ListView) leader.getView().findViewById(R.id.leader_list);
        // Rows arriving show that the leader tab has loaded its list.
        waitUntil(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);

        boolean registered = false;
        // Scans every receiver the application holds for the message action, because other
        // receivers may match it too.
        for (BroadcastReceiver r : shadowOf(main.getApplication()).getReceiversForIntent(new Intent(MESSAGE_ACTION))) {
            registered |= r instanceof MainActivity.MessageReceiver;
        }
        assertTrue(registered);
        context.sendBroadcast(new Intent(MESSAGE_ACTION).putExtra("message", "集合").putExtra("extras", "{\"k\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("mylog")) {
            // The receiver logs the message and the extras on two lines, in this exact form.
            logged |= item.msg.contains("message : 集合\nextras : {\"k\":1}");
        }
        assertTrue(logged);

        screen.destroy(); // the screen and its leader tab let go of their receivers
        // After destroy, no receiver is left for the data broadcast action, which the leader tab
        // uses to reload its list.
        assertTrue(shadowOf(main.getApplication()).getReceiversForIntent(new Intent("data.broadcast.action")).isEmpty());
    }
}
