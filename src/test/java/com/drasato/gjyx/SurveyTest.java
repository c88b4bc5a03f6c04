/*
 * Exercises the route questionnaire reached from the task list footer. The first test opens the
 * survey through the footer's intent, ticks the first choice of all fourteen questions and
 * submits. It checks the toast, the fields sent and the saved done flag, then sees the footer row
 * change and refuse a second survey. The other tests build the survey screen directly to check the
 * required answers, a refused submit, and the thirteen shared questions shown when no route name
 * is given. questions reads the form container, and answer clicks the first child of a question's
 * check or radio group.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;

import com.drasato.gjyx.activity.QuestionNaireActivity;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.SettingsManager;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The route survey from the task list's footer. */
public class SurveyTest extends TaskTabBase {
    /**
     * The survey screen under test; each test sets it before questions or answer is called.
     */
    private QuestionNaireActivity survey;

    @Test
    public void routeSurveyFromTheFooter() throws Exception {
        openTaskTab();
        // Item 2 of the wrapping adapter is the survey footer row.
        View footer = ((HeaderViewListAdapter) list.getAdapter()).getView(2, null, list);
        footer.performClick();
        Intent start = nextStarted(main);
        assertEquals("RC03", start.getStringExtra("FeatureId"));
        survey = Robolectric.buildActivity(QuestionNaireActivity.class, start).setup().get();
        assertEquals("13 shared questions and the 名校 one", 14, questions().getChildCount());
        for (int i = 0; i < 14; i++) {
            answer(i);
        }
        click(survey, R.id.submit_button);
        waitUntil(survey::isFinishing);
        assertEquals("提交成功", lastToast());
        // The first survey recorded as sent is this submit; wenti1 holds the text of the option
        // chosen for question one.
        Map<String, String> sent = surveys().get(0);
        assertEquals("英国名校人文之旅", sent.get("routeCategoryName"));
        assertEquals("1001", sent.get("userId"));
        assertEquals("参观名校", sent.get("wenti1"));
        // The done flag is stored under user id 1001 with the value 1.
        assertEquals("1", SettingsManager.getInstance(context).getString("1001"));

        comeBack();
        // Back on main, row 2 shows the suggest_detail string once the survey is done.
        assertEquals(main.getString(R.string.suggest_detail), row(2));
        footer.performClick();
        assertEquals("您已做过调查问卷", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Required: the choice questions (a box or the other text), single 1, 6-8 and the route's own one. */
    @Test
    public void surveyBlocksOnAMissingRequiredAnswer() throws Exception {
        logIn(CARD);
        survey = Robolectric.buildActivity(QuestionNaireActivity.class,
                new Intent().putExtra("FeatureName", "英国名校人文之旅").putExtra("FeatureId", "RC03")).setup().get();
        click(survey, R.id.submit_button);
        assertEquals(survey.getString(R.string.s_error_question_empty), lastToast());

        ((EditText) questions().getChildAt(0).findViewById(R.id.item_edit_text)).setText("博物馆");
        // Answers every required question except 13, the route's own one, which the check below
        // catches.
        for (int i : new int[] {1, 2, 3, 8, 9, 10, 11}) {
            answer(i);
        }
        ShadowToast.reset();
        click(survey, R.id.submit_button);
        assertEquals("the 名校 question", survey.getString(R.string.s_error_question_empty), lastToast());
        assertFalse(survey.isFinishing());
        assertTrue(surveys().isEmpty());

        answer(13);
        // The real path is kept so that the finally block can restore it for the retry and for
        // later tests.
        String path = ApiUrls.opinionPath;
        ApiUrls.opinionPath = ApiUrls.getDateTimePath; // a refusal with no hadReceive
        try {
            ShadowToast.reset();
            click(survey, R.id.submit_button);
            waitUntil(() -> lastToast() != null);
        } finally {
            ApiUrls.opinionPath = path;
        }
        assertEquals("提交失败", lastToast());
        assertFalse(survey.isFinishing());
        // The same filled form submits on a retry once the path is back.
        click(survey, R.id.submit_button);
        waitUntil(survey::isFinishing);
        assertEquals("博物馆", surveys().get(0).get("wenti1b"));
    }

    /** Without a route name the survey has the shared questions alone. */
    @Test
    public void surveyWithoutARouteNameShowsTheSharedQuestions() throws Exception {
        logIn(CARD);
        survey = Robolectric.buildActivity(QuestionNaireActivity.class, new Intent().putExtra("FeatureId", "RC03")).setup().get();
        assertEquals(13, questions().getChildCount());
    }

    private ViewGroup questions() {
        return (ViewGroup) survey.findViewById(R.id.questionnaire_container);
    }

    /** Ticks the first box or option of the question. */
    private void answer(int index) {
        View question = questions().getChildAt(index);
        ViewGroup choices = (ViewGroup) question.findViewById(R.id.check_group);
        // A question has either check boxes or radio buttons, so the radio group is tried when no
        // check group is found.
        if (choices == null) {
            choices = (ViewGroup) question.findViewById(R.id.radio_group);
        }
        choices.getChildAt(0).performClick();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, String>> surveys() throws Exception {
        // The cast is unchecked because recorded returns an untyped object.
        return (List<Map<String, String>>) recorded("surveys");
    }
}
