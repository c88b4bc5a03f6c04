/*
 * Checks rules that need no server. The quiz asset must parse into ten questions, each with an
 * answer of A or B and a non-blank title and explanation. FileUtils must read back what it wrote,
 * replace a file whole, and give null for a missing file. TripListAdapter must select exactly one
 * day label. The highlighted helper sets today's number and the trip length in StudyApplication,
 * builds five day rows numbered 1 to 5 and asks the adapter for each row's view.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.drasato.gjyx.adapter.TripListAdapter;
import com.drasato.gjyx.entry.PullQuestionParser;
import com.drasato.gjyx.entry.Question;
import com.drasato.gjyx.entry.TripListInfo;
import com.drasato.gjyx.entry.TripTravelListInfo;
import com.drasato.gjyx.util.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Rules under the safety quiz, the trip plan and the leader messages: the quiz file, the cache files and the trip plan's highlighted day. */
public class NoticesRulesTest extends AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theQuizFileHoldsTenQuestionsWithTheirAnswersAndExplanations() throws Exception {
        InputStream in = context.getAssets().open("question.xml");
        List<Question> questions = new PullQuestionParser().parse(in);
        in.close();
        assertEquals(10, questions.size());
        assertEquals("出国前应把护照和签证复印一份，与原件分开保管。", questions.get(0).getTitle());
        assertEquals("A", questions.get(0).getAnswer());
        assertEquals("复印件可在证件丢失时帮助补办。", questions.get(0).getExplain());
        assertEquals("B", questions.get(9).getAnswer());
        for (Question q : questions) {
            assertTrue(q.getAnswer().equals("A") || q.getAnswer().equals("B"));
            assertFalse(q.getTitle().trim().isEmpty() || q.getExplain().trim().isEmpty());
        }
    }

    @Test
    public void cacheFilesReadBackWhatWasWrittenAndAMissingOneReadsAsNull() throws Exception {
        // The folders under the temporary root are not created here, so the write has to create
        // them for the read-back to succeed.
        File file = new File(folder.getRoot(), "GJYX/Download/1001my_triplist");
        assertNull(FileUtils.readFileToString(file.getPath()));
        FileUtils.writeStringToFile("{\"result\":\"T\",\"startPlace\":\"伦敦\"}", file.getPath());
        assertEquals("{\"result\":\"T\",\"startPlace\":\"伦敦\"}", FileUtils.readFileToString(file.getPath()));
        FileUtils.writeStringToFile("{}", file.getPath()); // a shorter answer replaces it whole
        assertEquals("{}", FileUtils.readFileToString(file.getPath()));
    }

    /** Which of the five rows the adapter highlights for today's number and the trip's length. */
    private int highlighted(String today, String days) {
        StudyApplication.getInstance().setCurDay(today);
        StudyApplication.getInstance().setDay(days);
        List<TripListInfo> trip = new ArrayList<TripListInfo>();
        for (int i = 1; i <= 5; i++) {
            TripListInfo info = new TripListInfo();
            info.setCurDays(String.valueOf(i));
            info.setTravel(Collections.singletonList(new TripTravelListInfo()));
            trip.add(info);
        }
        TripListAdapter adapter = new TripListAdapter(context, trip, null);
        FrameLayout parent = new FrameLayout(context);
        int row = -1;
        View recycled = null;
        for (int i = 0; i < 5; i++) {
            // Each view is handed back as the convert view for the next row, so a highlight left
            // over from an earlier row would be seen; the adapter must clear it.
            recycled = adapter.getView(i, recycled, parent);
            if (recycled.findViewById(R.id.item_trip_dayzh).isSelected()) {
                // At most one row may be selected.
                assertEquals(-1, row);
                row = i;
            }
        }
        return row;
    }

    @Test
    public void theTripPlanHighlightsTodayWithinTheTripElseTheFirstDay() {
        // Day 3 of 5 selects index 2 and day 5 selects the last row. A day past the end, or day 0,
        // falls back to the first row.
        assertEquals(2, highlighted("3", "5"));
        assertEquals(4, highlighted("5", "5"));
        assertEquals(0, highlighted("6", "5"));
        assertEquals(0, highlighted("0", "5"));
    }
}
