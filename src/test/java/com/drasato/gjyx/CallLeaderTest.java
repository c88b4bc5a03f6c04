/*
 * Waits until the task tab shows the day title, which marks the day's data as loaded, then taps
 * the phone icon and reads the newest popup Robolectric recorded. With leaders, the popup lists
 * them, a row starts a call intent and a tap on the popup's content closes it. After the leader
 * list on StudyApplication is replaced with an empty one, only a toast appears.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasato.gjyx.entry.LoginTeamLeaderInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The phone icon on the task tab lists the day's team leaders; a row calls, the background closes. */
public class CallLeaderTest extends AppTestBase {

    private PopupWindow tapPhone(MainActivity main) {
        click(main, R.id.iv_phone);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Logs in and opens the main screen once the task tab has the day's data. */
    private MainActivity mainWithDay() throws Exception {
        logIn(CARD);
        MainActivity main = startMain();
        final TextView day = (TextView) main.findViewById(R.id.tv_day_title);
        // The title prefix shows that the day request has answered and the tab has been filled.
        waitUntil(() -> day.getText().toString().startsWith("每日反馈-Day"));
        return main;
    }

    @Test
    public void phoneIconListsLeadersAndCallsOne() throws Exception {
        MainActivity main = mainWithDay();
        PopupWindow popup = tapPhone(main);
        assertTrue(popup.isShowing());
        ViewGroup rows = (ViewGroup) popup.getContentView().findViewById(R.id.ll_popup);
        assertEquals(2, rows.getChildCount());
        ViewGroup row = (ViewGroup) rows.getChildAt(1);
        assertTrue(((TextView) row.findViewById(R.id.item_pop_fix)).getText().toString().startsWith("李老师"));
        assertEquals("+44 7700 900102", ((TextView) row.findViewById(R.id.item_pop_phone)).getText().toString());
        row.performClick();
        // Read right after the row click, before the popup is closed, since the row itself starts
        // the call.
        Intent call = shadowOf(main).getNextStartedActivity();
        popup.getContentView().performClick();
        assertFalse(popup.isShowing());
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call's data is compared as the bare number, with no scheme before it.
        assertEquals("+44 7700 900102", call.getData().toString());
    }

    @Test
    public void phoneIconWithoutLeadersToasts() throws Exception {
        MainActivity main = mainWithDay();
        // A day whose data names no leaders.
        StudyApplication.getInstance().setTeamLeaders(new ArrayList<LoginTeamLeaderInfo>());
        PopupWindow popup = tapPhone(main);
        assertEquals("暂时还未安排领队", lastToast());
        // Accepts either no popup being created or one that is not showing.
        assertTrue(popup == null || !popup.isShowing());
    }
}
