/*
 * Exercises the day's happy/sad feedback on the task tab and the rating screen
 * TaskEvaluateActivity against StudyTourServer. Each test reads what the server recorded under
 * assessments, keyed by assessment id. Refusals come from swapping ApiUrls.eveFeedbackPath for
 * another server path for one click and restoring it in finally, so later requests reach the right
 * path. SettingsManager key "2" holds the day's feedback state as the tests read it: empty before,
 * "1" after a feedback, "0" after the rating returns.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.drasato.gjyx.activity.TaskEvaluateActivity;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.SettingsManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The day's feedback on the task tab and the rating screen. */
public class FeedbackTest extends TaskTabBase {

    @Test
    public void happyOrSadDailyFeedback() throws Exception {
        openTaskTab();
        String path = ApiUrls.eveFeedbackPath;
        ApiUrls.eveFeedbackPath = ApiUrls.getDateTimePath; // a refusal with no hadReceive: nothing changes
        try {
            click(main, R.id.happy_button);
            Dialog loading = ShadowDialog.getLatestDialog();
            // The refusal changes no visible state, so the loading dialog closing is the only sign
            // that the answer arrived.
            waitUntil(() -> !loading.isShowing());
        } finally {
            ApiUrls.eveFeedbackPath = path;
        }
        assertEquals("", day());
        // After the refusal the feedback buttons are still there to press again.
        assertNotNull(panel.findViewById(R.id.happy_button));
        click(main, R.id.happy_button);
        // tv_evaluate appears in the panel only once the feedback is accepted.
        waitUntil(() -> panel.findViewById(R.id.tv_evaluate) != null);
        assertEquals("1", day());
        // Happy is recorded under assessment id 1 with score 1.
        assertEquals("1", assessment("1").get("score"));
        click(main, R.id.tv_evaluate);
        // Robolectric does not link two activities, so the test builds the rating screen from the
        // started intent and passes its result code back by hand.
        IntentForResult rating = shadowOf(main).getNextStartedActivityForResult();
        TaskEvaluateActivity evaluate = Robolectric.buildActivity(TaskEvaluateActivity.class, rating.intent).setup().get();
        click(evaluate, R.id.button_submit);
        waitUntil(evaluate::isFinishing);
        shadowOf(main).receiveResult(rating.intent, shadowOf(evaluate).getResultCode(), null);
        // Once the rating's result is received, key 2 becomes 0 and the panel reports that
        // feedback was submitted.
        assertEquals("pending", "0", day());
        assertEquals("反馈已提交", panelText());

        // Clearing key 2 before comeBack brings the happy/sad buttons back for the second round.
        SettingsManager.getInstance(context).putString("2", "");
        comeBack();
        click(main, R.id.sad_button);
        waitUntil(() -> "1".equals(day()));
        // Sad opens the rating screen right away, and is stored under assessment id 2, also with
        // score 1.
        assertEquals(TaskEvaluateActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("2", StudyApplication.getInstance().getAssessId());
        assertEquals("1", assessment("2").get("score"));
    }

    @Test
    public void ratingIsSentAndReturns102() throws Exception {
        logIn(CARD);
        TaskEvaluateActivity evaluate = Robolectric.buildActivity(TaskEvaluateActivity.class).setup().get();
        ((EditText) evaluate.findViewById(R.id.feedback_input)).setText("行程很充实");
        click(evaluate, R.id.button_submit);
        waitUntil(evaluate::isFinishing);
        assertEquals("提交成功", lastToast());
        // 102 is the result code the rating screen finishes with after a successful submit.
        assertEquals(102, shadowOf(evaluate).getResultCode());
        Map<String, String> sent = assessment("1");
        assertEquals("行程很充实", sent.get("comment"));
        assertEquals("1001", sent.get("userId"));
        for (String rating : new String[] {"eat", "chu", "live", "leader"}) {
            // With no pair touched, all four ratings are sent as 1.
            assertEquals(rating, "1", sent.get(rating));
        }
    }

    /** The second button of a pair sends 0, the first 1; a pair not touched sends 1. */
    @Test
    public void ratingPairsSendTheChosenButton() throws Exception {
        logIn(CARD);
        TaskEvaluateActivity evaluate = Robolectric.buildActivity(TaskEvaluateActivity.class).setup().get();
        // By the expected values, pair a/b sends eat, c/d chu and e/f live. Leader's pair is never
        // clicked.
        click(evaluate, R.id.rating_button_b);
        assertTrue(evaluate.findViewById(R.id.rating_button_b).isSelected());
        assertFalse(evaluate.findViewById(R.id.rating_button_a).isSelected());
        click(evaluate, R.id.rating_button_d);
        click(evaluate, R.id.rating_button_c);
        click(evaluate, R.id.rating_button_f);
        // A second click on f keeps it selected rather than toggling back, so live still sends 0.
        click(evaluate, R.id.rating_button_f);
        assertFalse(evaluate.findViewById(R.id.rating_button_e).isSelected());
        click(evaluate, R.id.button_submit);
        waitUntil(evaluate::isFinishing);
        Map<String, String> sent = assessment("1");
        assertEquals("0", sent.get("eat"));
        assertEquals("1", sent.get("chu"));
        assertEquals("0", sent.get("live"));
        assertEquals("1", sent.get("leader"));
    }

    /** Offline nothing is sent; an answer other than hadReceive 1, or none, toasts and keeps the screen. */
    @Test
    public void ratingOfflineOrRefusedStaysOpen() throws Exception {
        logIn(CARD);
        TaskEvaluateActivity evaluate = Robolectric.buildActivity(TaskEvaluateActivity.class).setup().get();
        setOnline(false);
        click(evaluate, R.id.button_submit);
        // Offline the submit toasts at once, so no wait is needed.
        assertEquals(evaluate.getString(R.string.network_unavailable), lastToast());
        setOnline(true);
        submitRefused(evaluate, ApiUrls.taskSubmitPath); // the stand-in answers this with hadReceive 0
        // The refused submit left no assessment recorded.
        assertTrue(((Map<?, ?>) recorded("assessments")).isEmpty());
        submitRefused(evaluate, ApiUrls.getDateTimePath); // a refusal with no hadReceive
    }

    /** Submits the rating to another path of the stand-in, which refuses it: the screen stays. */
    private void submitRefused(TaskEvaluateActivity evaluate, String otherPath) throws Exception {
        ShadowToast.reset();
        String path = ApiUrls.eveFeedbackPath;
        ApiUrls.eveFeedbackPath = otherPath;
        try {
            click(evaluate, R.id.button_submit);
            // Waits for any toast; the reset above stops an earlier toast from meeting the
            // condition.
            waitUntil(() -> lastToast() != null);
        } finally {
            ApiUrls.eveFeedbackPath = path;
        }
        assertEquals(evaluate.getString(R.string.request_failed), lastToast());
        assertFalse(evaluate.isFinishing());
    }

    private String day() {
        // Key "2" of the settings holds the day's feedback state.
        return SettingsManager.getInstance(context).getString("2");
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> assessment(String id) throws Exception {
        // Each entry maps the form fields that were sent, keyed by assessment id.
        Map<String, String> sent = ((Map<String, Map<String, String>>) recorded("assessments")).get(id);
        assertNotNull("assessment " + id, sent);
        return sent;
    }
}
