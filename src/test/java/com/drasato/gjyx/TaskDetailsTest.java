/*
 * Drives TaskDetailsActivity under Robolectric against the server object that recorded() reads.
 * The first test opens the second task from the task list and answers its choice question and its
 * open question through the pager's fragments. It then waits for the server to record each answer
 * and comes back to find the task marked done. The second test answers the same task straight from
 * an intent, with one submission refused. It then goes offline and reopens the task to check that
 * the pages, marks and disabled submit come back from the saved details file. Every open()
 * replaces details and pager, and page() idles the main looper before it reads a fragment's view.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drasato.gjyx.activity.TaskDetailsActivity;
import com.drasato.gjyx.adapter.MyFragmentPagerAdapter;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.FileUtils;
import com.drasato.gjyx.util.PathUtils;
import com.drasato.gjyx.util.SettingsManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A task's questions, answered online and shown again offline. */
public class TaskDetailsTest extends TaskTabBase {
    /**
     * The activity last built by open(); each open() replaces it together with pager, so later
     * lookups always reach the newest screen.
     */
    private TaskDetailsActivity details;
    private ViewPager pager;

    @Test
    public void answeringTheQuestionsOfATask() throws Exception {
        openTaskTab();
        // Position 1 is the second row, the Cambridge task, whose id T02 the next lines check in
        // the intent the main screen asked to start.
        list.performItemClick(null, 1, 1);
        Intent task = nextStarted(main);
        assertEquals("T02", task.getStringExtra("taskId"));
        // The captured intent is not launched by Robolectric, so the details screen is built from
        // it here.
        open(task);
        // The pager gets an adapter only once the details are loaded; asserting before that would
        // read a null adapter.
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals("剑桥随想", ((TextView) details.findViewById(R.id.title)).getText());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("单选题", text(0, R.id.tv_type));
        RadioGroup options = (RadioGroup) page(0).findViewById(R.id.option_group);
        // Tag 1 is the first choice. The checks below expect it drawn as a wrong pick and tag 2 as
        // the right answer, with the answer_layout analysis shown.
        options.findViewWithTag(1).performClick();
        assertEquals(R.drawable.checkbox_right_wrong, buttonDrawable(options.findViewWithTag(1)));
        assertEquals(R.drawable.checkbox_right, buttonDrawable(options.findViewWithTag(2)));
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.answer_layout).getVisibility());
        // Answers are posted off the main thread, so the test polls the server's map, keyed as
        // "1001 Q0201", until the chosen value "1" appears.
        waitUntil(() -> "1".equals(answers().get("1001 Q0201")));

        click(details, R.id.button_next);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("解答题", text(1, R.id.tv_type));
        // The open question is submitted with nothing typed; the server is then expected to record
        // "0" for topic Q0202.
        page(1).findViewById(R.id.submit_button).performClick();
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.answer_layout).getVisibility());
        waitUntil(() -> "0".equals(answers().get("1001 Q0202")));
        click(details, R.id.button_prev);
        assertEquals(0, pager.getCurrentItem());

        // After the reload the answered task shows 已完成 (done), while the untouched first task
        // stays 待完成 (to do).
        comeBack();
        assertEquals("大英博物馆探秘 待完成", row(0));
        assertEquals("剑桥随想 已完成", row(1));
    }

    /** Offline a task opened before is rebuilt from its file with the answers saved here. */
    @Test
    public void offlineDetailsComeFromTheCache() throws Exception {
        // Only a login here: the details screen is opened directly, with no main screen or list in
        // between.
        logIn(CARD);
        open(new Intent().putExtra("taskId", "T02").putExtra("taskTitle", "剑桥随想"));
        waitUntil(() -> pager.getAdapter() != null);
        String path = ApiUrls.taskSubmitPath;
        // Because taskSubmitPath is a shared static, the finally block below must put it back, or
        // every later submit would hit this other path.
        ApiUrls.taskSubmitPath = ApiUrls.getDateTimePath; // a refusal with no hadReceive: not marked
        try {
            page(1).findViewById(R.id.submit_button).performClick();
            // The loading dialog shown by the submit; its closing shows that the refused answer
            // has been handled.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitUntil(() -> !loading.isShowing());
        } finally {
            ApiUrls.taskSubmitPath = path;
        }
        // A refused submission leaves the button unselected.
        assertFalse(page(1).findViewById(R.id.submit_button).isSelected());
        ((RadioGroup) page(0).findViewById(R.id.option_group)).findViewWithTag(1).performClick();
        // Choosing the first option submits page 0, and this press resubmits page 1, now to the
        // real path.
        page(1).findViewById(R.id.submit_button).performClick();
        // the app marks each page's button once its answer is confirmed
        waitUntil(() -> page(0).findViewById(R.id.submit_button).isSelected()
                && page(1).findViewById(R.id.submit_button).isSelected());

        // Offline, the same task must be rebuilt without a request, from the file saved while
        // online and the answers stored on the device.
        setOnline(false);
        open(new Intent().putExtra("taskId", "T02").putExtra("taskTitle", "剑桥随想"));
        assertEquals(2, pager.getAdapter().getCount());
        RadioGroup options = (RadioGroup) page(0).findViewById(R.id.option_group);
        // Offline the marks use other drawables than online: pic_no for the saved wrong choice and
        // pic_yes for the correct one.
        assertEquals(R.drawable.pic_no, buttonDrawable(options.findViewWithTag(1)));
        assertEquals(R.drawable.pic_yes, buttonDrawable(options.findViewWithTag(2)));
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.answer_layout).getVisibility());
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.answer_layout).getVisibility());
        // An open question already answered cannot be submitted again offline.
        assertFalse(page(1).findViewById(R.id.submit_button).isEnabled());

        // T01 was never opened in this test, so there is no file for it: no adapter is set, yet
        // the title still comes from the intent extra.
        open(new Intent().putExtra("taskId", "T01").putExtra("taskTitle", "大英博物馆探秘"));
        assertNull("never opened: no pages", pager.getAdapter());
        assertEquals("大英博物馆探秘", ((TextView) details.findViewById(R.id.title)).getText());

        // A choice question with no correct answer on file is shown unmarked.
        FileUtils.writeStringToFile("{\"result\":\"T\",\"tasks\":[{\"topicId\":\"Q9\",\"taskQ\":\"?\","
                + "\"taskA\":{\"1\":\"a\",\"2\":\"b\"},\"taskCorrectA\":\"\",\"answer\":\"1\",\"taskState\":\"1\"}]}",
                PathUtils.getTaskDetailsPath(context, "T9"));
        // The saved choice for topic Q9 of T9. With taskCorrectA empty, the chosen option is still
        // expected to get the plain radiobutton drawable.
        SettingsManager.getInstance(context).putString("1001T9Q9", "1");
        // No taskTitle extra here; the pages come only from the file written above.
        open(new Intent().putExtra("taskId", "T9"));
        options = (RadioGroup) page(0).findViewById(R.id.option_group);
        assertEquals(R.drawable.radiobutton, buttonDrawable(options.findViewWithTag(1)));
    }

    /**
     * setup() runs create, start and resume with the given intent. pager is looked up again
     * because each build has its own views.
     */
    private void open(Intent task) {
        details = Robolectric.buildActivity(TaskDetailsActivity.class, task).setup().get();
        pager = (ViewPager) details.findViewById(R.id.task_viewpager);
    }

    private View page(int index) {
        // Idling first runs the posted fragment work, so the page's view exists and reflects the
        // latest clicks.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the view of the fragment that getItem returns; a fragment whose view is not
        // created would give null here.
        return ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private String text(int page, int id) {
        return ((TextView) page(page).findViewById(id)).getText().toString();
    }

    /**
     * The server's private "answers" field, read by reflection and cast unchecked to a map of key
     * to answer value.
     */
    @SuppressWarnings("unchecked")
    private Map<String, String> answers() throws Exception {
        return (Map<String, String>) recorded("answers");
    }
}
