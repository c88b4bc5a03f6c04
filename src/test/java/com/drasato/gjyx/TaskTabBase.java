/*
 * Shared set-up for the task-tab tests. The default time zone is fixed to UTC around each test,
 * and the login uses a trip that started yesterday, so the tab shows day 2. The main screen is
 * then built, and handles are kept to TaskFragment's list and feedback panel. Subclasses must call
 * openTaskTab or showMain first, because main, mainScreen, list and panel stay null until then.
 * comeBack, row, text and panelText read those fields afterwards. Other helpers read a field of
 * the server object by reflection and the drawable id given to a radio button.
 */
package com.drasato.gjyx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasato.gjyx.fragment.TaskFragment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCompoundButton;

import studytour.StudyTourServer;

/** The task tab of the main screen, on day 2 of the trip, for the tests of the task tab and what it opens. */
abstract class TaskTabBase extends AppTestBase {
    private TimeZone zone;
    ActivityController<MainActivity> mainScreen;
    MainActivity main;
    ListView list;
    FrameLayout panel;

    @Before
    public void utcDevice() {
        // The app sends its zone and the stand-in counts the day in it: keep both in UTC.
        zone = TimeZone.getDefault();
        // setDefault changes the zone for the whole JVM, so the app's date arithmetic and the day
        // count on the server both run in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Logs in (trip started yesterday), opens the main screen and waits for tasks and day. */
    MainActivity openTaskTab() throws Exception {
        logIn(CARD);
        // Today minus one day, as a yyyy-MM-dd string in UTC, makes today day 2 of the trip, which
        // the Day2 assertions expect.
        StudyApplication.getInstance().setStartDate(LocalDate.now(ZoneOffset.UTC).minusDays(1).toString());
        showMain();
        // The list and the panel come from separate answers, so the wait needs both, or a test
        // could read a tab that is only half loaded.
        waitUntil(() -> list.getAdapter() != null && panel.getChildCount() > 0);
        return main;
    }

    void showMain() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        // The fragment is found by a tag equal to its simple class name; if no fragment has that
        // tag, this line throws a NullPointerException.
        View tab = main.getSupportFragmentManager().findFragmentByTag(TaskFragment.class.getSimpleName()).getView();
        list = (ListView) tab.findViewById(R.id.task_list);
        panel = (FrameLayout) tab.findViewById(R.id.container);
    }

    /** Leaves the main screen and comes back, as the user does, and waits for the reload. */
    void comeBack() throws Exception {
        final ListAdapter before = list.getAdapter();
        panel.removeAllViews(); // the day's answer puts a panel back
        mainScreen.pause().resume();
        // Both conditions are needed: a new adapter shows the list was reloaded, and a child in
        // the cleared panel shows the day's answer came back.
        waitUntil(() -> list.getAdapter() != before && panel.getChildCount() > 0);
    }

    /** A task row as "title state", or the footer's text. */
    String row(int position) {
        // Passing null builds a fresh row view, so rows that are not on screen can be read as
        // well.
        View row = list.getAdapter().getView(position, null, list);
        TextView state = (TextView) row.findViewById(R.id.item_task_state);
        // Only task rows have item_task_state. The footer has none, and its text is read from
        // text_view instead.
        return state == null ? ((TextView) row.findViewById(R.id.text_view)).getText().toString()
                : ((TextView) row.findViewById(R.id.item_task_title)).getText() + " " + state.getText();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The first text of the feedback panel shown. */
    String panelText() {
        // Assumes the panel's first child is a ViewGroup whose first child is a TextView; any
        // other layout fails with a ClassCastException.
        return ((TextView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** What the stand-in recorded (its field of that name). */
    Object recorded(String field) throws Exception {
        // getDeclaredField reads private fields too, but setAccessible is still needed before get;
        // a wrong name throws NoSuchFieldException.
        Field f = StudyTourServer.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(server);
    }

    static int buttonDrawable(View radio) {
        // The shadow keeps the resource id last passed to setButtonDrawable, which a real
        // CompoundButton does not expose.
        return ((ShadowCompoundButton) Shadow.extract(radio)).getButtonDrawableId();
    }
}
