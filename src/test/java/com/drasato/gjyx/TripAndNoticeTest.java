/*
 * Covers the notice screen and the trip plan after a login. The notice test checks that the web
 * view loads the England page from the app's assets and that this asset exists. It also checks
 * that the progress dialog shown while loading closes once the web view client reports the page
 * finished. The trip test sets the start two days back and lets the main screen work out today's
 * day number. It then builds the trip screen online and offline, expecting five days, a list
 * scrolled so today is visible, and only today's row selected.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasato.gjyx.activity.MineTripActivity;
import com.drasato.gjyx.activity.NoticeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The travel notice and the trip plan. */
public class TripAndNoticeTest extends AppTestBase {

    @Test
    public void noticeShowsTheCountrysPageAndClosesTheProgressWhenLoaded() throws Exception {
        logIn(CARD);
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        WebView web = (WebView) notice.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/Index/youxue_england.html", url);
        // Opening the asset throws IOException if the file is not packaged, so this line proves
        // the loaded URL points at a real page.
        notice.getAssets().open("Index/youxue_england.html").close();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Robolectric never finishes loading a page, so the test calls onPageFinished on the
        // screen's own client to trigger the dismissal.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(progress.isShowing());
    }

    @Test
    public void tripPlanListsTheDaysHighlightsTodayAndWorksOfflineFromTheCache() throws Exception {
        logIn(CARD);
        final StudyApplication app = StudyApplication.getInstance();
        // 2 × 86400000 ms is two days. The date is formatted in the device's default zone, and the
        // bounds below allow one day of slack around the expected day 3.
        app.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 2 * 86400000L)));
        startMain(); // the task tab's GetDateTime answer sets today's number
        waitUntil(() -> app.getCurDay() != null);
        int today = Integer.parseInt(app.getCurDay());
        assertTrue(today >= 2 && today <= 4);
        // The second pass runs offline, so it can only succeed with what the online pass left
        // behind.
        for (boolean online : new boolean[] {true, false}) {
            setOnline(online);
            MineTripActivity trip = Robolectric.buildActivity(MineTripActivity.class).setup().get();
            final ListView list = (ListView) trip.findViewById(R.id.trip_list_view1);
            waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
            // first > 0 shows that the list was scrolled. For example, with today = 3, index 2
            // must lie between the first and last visible positions.
            int first = list.getFirstVisiblePosition(); // scrolled to today
            assertTrue(first > 0 && first <= today - 1 && today - 1 <= list.getLastVisiblePosition());
            assertEquals(5, list.getAdapter().getCount());
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                TextView day = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.item_trip_dayzh);
                assertEquals("第" + (i + 1) + "天", day.getText().toString());
                // The day label is selected for today's row and for no other.
                assertEquals(i == today - 1, day.isSelected());
            }
        }
    }
}
