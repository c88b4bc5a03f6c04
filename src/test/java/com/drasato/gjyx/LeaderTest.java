/*
 * Drives the main screen's leader tab under Robolectric against the local study-tour server, and
 * checks how its message list pages, refreshes, shows an empty view and falls back to earlier
 * answers when offline. Small helpers find the XListView, unwrap its HeaderViewListAdapter to
 * count the message rows, and build a row to read its news text. Each test logs in, opens the tab
 * and waits for the first page of ten rows. It then lets the refresh delay run out with
 * refreshEnds before tapping load-more. goOffline both marks the device offline and stops the
 * server, so a tab opened afterwards can only show rows kept from earlier answers.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.widget.XListView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import studytour.StudyTourServer;

/** The leader messages and their paging rules. */
public class LeaderTest extends AppTestBase {
    /**
     * The newest message is expected in row 0 and the oldest as the last of twelve rows. The
     * server answers with a page of ten rows, then a page of two, then an empty page.
     */
    private static final String NEWEST = "已到达希思罗机场，准备登机回国。";
    private static final String OLDEST = "明早7:30首都机场T3航站楼4号门集合，请带好护照。";
    /**
     * Toast text for a page that comes back empty; the tests match it literally rather than
     * reading a string resource.
     */
    private static final String NO_MORE = "没有更多数据了";

    /** Opens the main screen's leader tab; returns its fragment's view. */
    private View leaderTab() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.button_state4);
        // The fragment is found by its tag once the tab button has been clicked.
        return main.getSupportFragmentManager().findFragmentByTag("LeaderFragment").getView();
    }

    private static XListView list(View tab) {
        return (XListView) tab.findViewById(R.id.leader_list);
    }

    private static ListAdapter rows(View tab) {
        // The list's adapter wraps the message adapter with a header and a footer, so counts and
        // rows come from the wrapped adapter and leave those two out.
        return ((HeaderViewListAdapter) list(tab).getAdapter()).getWrappedAdapter();
    }

    private static String news(View tab, int row) {
        // Builds a fresh row view for the position, with no recycled view, and reads its news
        // text.
        return ((TextView) rows(tab).getView(row, null, list(tab)).findViewById(R.id.item_leader_news)).getText().toString();
    }

    private static void waitForRows(final View tab, final int count) throws Exception {
        // Waits for an exact count, not a minimum, so a page that adds too many rows fails just as
        // one that adds too few.
        waitUntil(() -> rows(tab).getCount() == count);
    }

    /** No network: the device says so and the server can't be reached. */
    private void goOffline() {
        setOnline(false);
        server.stop();
    }

    /** Waits out the list's refresh delay, which runs on the AsyncTask executor. */
    private static void refreshEnds() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in order, so this task runs only after the
        // refresh delay queued before it; the latch reports when it has run.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The refresh's result is posted to the main looper, which Robolectric runs only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the load-more footer. */
    private static View loadMore(View tab) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list(tab).getAdapter();
        // The footer is the wrapping adapter's last item, and its hint text view takes the click
        // that asks for the next page.
        View hint = adapter.getView(adapter.getCount() - 1, null, list(tab)).findViewById(R.id.xlistview_footer_hint_textview);
        hint.performClick();
        return hint;
    }

    /** Drags the list down from its top and lets go. */
    private static void pullDown(View tab) {
        long t = SystemClock.uptimeMillis();
        XListView list = list(tab);
        // The gesture goes down at y 50, moves in 50-pixel steps to y 650 at 50 to 650 ms, and
        // goes up at 700 ms. That is a 600-pixel drag from the top, which the list takes as a pull
        // to refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 50; y <= 650; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
        // Runs the main looper so the refresh started by the release can post its work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesLoadPageByPageRefreshAndShowOfflineFromTheCache() throws Exception {
        logIn(CARD);
        View tab = leaderTab();
        waitForRows(tab, 10);
        assertEquals(NEWEST, news(tab, 0));
        // Load-more is tapped only after the refresh delay has run out.
        refreshEnds();
        loadMore(tab);
        waitForRows(tab, 12);
        assertEquals(OLDEST, news(tab, 11));
        // A pull-down refresh replaces the twelve rows with the first page of ten.
        pullDown(tab);
        waitForRows(tab, 10);
        refreshEnds();
        loadMore(tab); // the refresh started again from the first page
        waitForRows(tab, 12);
        pullDown(tab);
        waitForRows(tab, 10);
        // Offline, a newly opened tab still shows the first page with the newest message at the
        // top.
        goOffline();
        View offline = leaderTab();
        waitForRows(offline, 10);
        assertEquals(NEWEST, news(offline, 0));
    }

    @Test
    public void anEmptyNextPageKeepsTheRowsAndOfflineShowsTheCache() throws Exception {
        logIn(CARD);
        View tab = leaderTab();
        waitForRows(tab, 10);
        refreshEnds();
        loadMore(tab);
        waitForRows(tab, 12);
        // Clears earlier toasts so that the wait below sees only the toast from this second
        // load-more.
        ShadowToast.reset();
        loadMore(tab);
        waitUntil(() -> NO_MORE.equals(lastToast()));
        // An empty next page leaves the list and its twelve rows in place, and the empty layout
        // stays hidden.
        assertEquals(View.VISIBLE, list(tab).getVisibility());
        assertEquals(12, rows(tab).getCount());
        assertEquals(View.GONE, tab.findViewById(R.id.empty_layout).getVisibility());
        goOffline();
        View offline = leaderTab();
        waitUntil(() -> rows(offline).getCount() > 0);
        // Offline, the shown list ends with the oldest message, so the second page is among the
        // rows shown.
        assertEquals(OLDEST, news(offline, rows(offline).getCount() - 1));
    }

    @Test
    public void anEmptyFirstAnswerShowsTheEmptyView() throws Exception {
        logIn(CARD);
        StudyApplication.getInstance().setCardId("NOBODY"); // a card the server has no messages for
        View tab = leaderTab();
        // showedToast checks every toast shown so far, not only the latest one.
        waitUntil(() -> ShadowToast.showedToast(NO_MORE));
        assertEquals(View.GONE, list(tab).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.empty_layout).getVisibility());
        StudyApplication.getInstance().setCardId(CARD); // messages came: a push reloads the list
        context.sendBroadcast(new Intent("data.broadcast.action"));
        waitForRows(tab, 10);
        assertEquals(View.VISIBLE, list(tab).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.empty_layout).getVisibility());
    }

    /** A refresh that fails while online ends the refresh, so load-more moves on to the next page. */
    @Test
    public void aFailedRefreshEndsTheRefresh() throws Exception {
        logIn(CARD);
        View tab = leaderTab();
        waitForRows(tab, 10);
        refreshEnds();
        server.stop(); // the server can't be reached; the device is still online
        pullDown(tab);
        // The header is item 0 of the wrapping adapter, and its progress bar shows while a refresh
        // runs.
        View progress = list(tab).getAdapter().getView(0, null, list(tab)).findViewById(R.id.xlistview_header_progressbar);
        // The refresh counts as ended once the progress bar is hidden, even though the server
        // could not be reached.
        waitUntil(() -> progress.getVisibility() == View.GONE);
        // A new server is started and its base URL is stored in ApiUrls so that later requests
        // reach it.
        server = StudyTourServer.start();
        ApiUrls.studyTourBaseUrl = server.baseUrl();
        loadMore(tab);
        // Twelve rows show that load-more asked for the second page, which it does only after the
        // failed refresh has ended.
        waitForRows(tab, 12);
    }
}
