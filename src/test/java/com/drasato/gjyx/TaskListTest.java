/*
 * Checks the task tab of the main screen that TaskTabBase builds. Online, it expects three rows
 * (two tasks with their state, then the footer) and day 2's title and description. It also expects
 * the feedback panel with its happy button and two team leaders in StudyApplication. The offline
 * test shows that only the footer appears before anything is cached, then loads once online and
 * comes back offline to see the same data rebuilt. In that test the setting under key "2" chooses
 * between the submitted panel and the evaluated one, and a second user sees none of the first
 * user's tasks. The last test makes the server refuse and checks that what was shown stays.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;

import com.drasato.gjyx.entry.LoginTeamLeaderInfo;
import com.drasato.gjyx.util.SettingsManager;

import java.util.List;

import org.junit.Test;

/** The task tab's tasks, day and feedback panel, online and from the cache. */
public class TaskListTest extends TaskTabBase {
    /**
     * Day 2's description, compared both online and when rebuilt offline.
     */
    private static final String DAY2 = "参观大英博物馆，下午游览威斯敏斯特教堂与大本钟。";

    @Test
    public void taskTabShowsTheTasksTheDayAndTheFeedbackPanel() throws Exception {
        openTaskTab();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("大英博物馆探秘 待完成", row(0));
        assertEquals("剑桥随想 待完成", row(1));
        assertEquals("填写调查问卷", row(2));
        assertEquals("每日反馈-Day2", text(R.id.tv_day_title));
        assertEquals(DAY2, text(R.id.tv_day_content));
        assertNotNull(panel.findViewById(R.id.happy_button));
        List<LoginTeamLeaderInfo> leaders = StudyApplication.getInstance().getTeamLeaders();
        assertEquals(2, leaders.size());
        assertEquals("王老师", leaders.get(0).getTeamLeaderName());
        assertEquals("+44 7700 900102", leaders.get(1).getSosPhone());
    }

    /** Offline the tab is rebuilt from the files of the last answers; the day's state picks the panel. */
    @Test
    public void offlineTabComesFromTheCache() throws Exception {
        logIn(CARD);
        setOnline(false);
        showMain();
        assertEquals("nothing cached yet: the footer alone", 1, list.getAdapter().getCount());
        assertEquals(0, panel.getChildCount());
        setOnline(true);
        openTaskTab();
        setOnline(false);
        // Clearing the leaders makes the later size check prove they were restored from the cache,
        // not left from the online load.
        StudyApplication.getInstance().setTeamLeaders(null);
        // Value "0" under key "2" is expected to give the submitted panel, and "1" below the
        // evaluated one.
        SettingsManager.getInstance(context).putString("2", "0");
        comeBack();
        assertEquals("剑桥随想 待完成", row(1));
        assertEquals("每日反馈-Day2", text(R.id.tv_day_title));
        assertEquals(DAY2, text(R.id.tv_day_content));
        assertEquals(2, StudyApplication.getInstance().getTeamLeaders().size());
        assertEquals("pending", "反馈已提交", panelText());
        SettingsManager.getInstance(context).putString("2", "1");
        comeBack();
        assertNotNull("evaluated", panel.findViewById(R.id.tv_evaluate));

        setOnline(true);
        // The second card logs in while online; it then goes offline so its tab can only come from
        // its own cache.
        logIn("ST2025002");
        setOnline(false);
        showMain();
        assertEquals("another user: none of the first user's tasks", 1, list.getAdapter().getCount());
    }

    /** A refused Notice keeps the list; a refused GetDateTime toasts its error and keeps the day. */
    @Test
    public void refusedAnswersKeepWhatIsShown() throws Exception {
        openTaskTab();
        // An expired token and the unknown group G0 make the server refuse both the task list and
        // the day.
        StudyApplication.getInstance().setTokenId("expired");
        StudyApplication.getInstance().setGroup("G0");
        // The old adapter is kept so the wait below can tell that a reload has finished, even
        // though the rows must look the same.
        final Object before = list.getAdapter();
        // Pausing and resuming the main screen makes the tab request its data again.
        mainScreen.pause().resume();
        waitUntil(() -> list.getAdapter() != before && lastToast() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("大英博物馆探秘 待完成", row(0));
        // The toast carries the server's error, "group does not exist" followed by the group id.
        assertEquals("团组不存在: G0", lastToast());
        assertEquals("每日反馈-Day2", text(R.id.tv_day_title));
        assertNotNull(panel.findViewById(R.id.happy_button));
    }
}
