/*
 * Runs the safety quiz screen, a ViewPager of ten question pages. Each page's fragment is found by
 * the tag that the pager's fragment adapter gives it. Tapping an option grades the page once,
 * shows the result text with its explanation, and saves that text in SettingsManager. The key is
 * the user id followed by the question index. Reopening the quiz restores the answers and opens on
 * the first unanswered page. The second test seeds those keys directly to check that rule for one
 * user and not for another.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drasato.gjyx.activity.SecurityActivity;
import com.drasato.gjyx.util.SettingsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The safety quiz and the rule of the page it opens on. */
public class SecurityQuizTest extends AppTestBase {

    private static SecurityActivity open() {
        SecurityActivity quiz = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        // Runs the main looper so the pager has built its pages and moved to its opening page
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        return quiz;
    }

    private static int current(SecurityActivity quiz) {
        return ((ViewPager) quiz.findViewById(R.id.viewpager)).getCurrentItem();
    }

    /** The view of quiz page i, as the pager's fragment adapter tags it. */
    private static View page(SecurityActivity quiz, int i) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, which lets
        // the test reach a page's view.
        return quiz.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersAreGradedSavedAndTheQuizReopensOnTheFirstUnanswered() throws Exception {
        logIn(CARD);
        SecurityActivity quiz = open();
        assertEquals(0, current(quiz));
        View first = page(quiz, 0);
        assertEquals("第1题", text(first, R.id.text_test_number));
        assertEquals("1/10", text(first, R.id.text_test_progress));
        assertEquals("出国前应把护照和签证复印一份，与原件分开保管。", text(first, R.id.text_test_title_cn));
        assertEquals(View.GONE, first.findViewById(R.id.layout_test_result).getVisibility());
        // On question one this option is the right answer, so the result reads as correct followed
        // by the explanation.
        tap(first, R.id.btn_test_option_wy);
        String right = "你答对了，复印件可在证件丢失时帮助补办。";
        assertEquals(right, text(first, R.id.text_test_result));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_test_result).getVisibility());
        tap(first, R.id.btn_test_optionb); // answered: not graded again
        assertEquals(right, text(first, R.id.text_test_result));
        assertFalse(first.findViewById(R.id.btn_test_optionb).isSelected());
        // The saved value is the whole result text, under the key for user 1001 and question 0.
        assertEquals(right, SettingsManager.getInstance(context).getString("10010"));

        click(quiz, R.id.button_next);
        assertEquals(1, current(quiz));
        tap(page(quiz, 1), R.id.btn_test_option_wy);
        String wrong = "你答错了，护照应自己妥善保管，不要交给陌生人。";
        assertEquals(wrong, text(page(quiz, 1), R.id.text_test_result));
        click(quiz, R.id.button_prev);
        assertEquals(0, current(quiz));

        SecurityActivity again = open();
        // Pages 0 and 1 are answered, so the quiz reopens on page 2.
        assertEquals(2, current(again));
        View second = page(again, 1);
        assertEquals(wrong, text(second, R.id.text_test_result));
        // The answered page shows the chosen option selected again.
        assertTrue(second.findViewById(R.id.btn_test_option_wy).isSelected());
        click(again, R.id.button_prev);
        assertEquals(1, current(again));
        click(again, R.id.button_next);
        // Two taps on next from page 1 reach page 3, one page per tap.
        click(again, R.id.button_next);
        assertEquals(3, current(again));
    }

    @Test
    public void opensOnTheFirstPageTheUserHasNotAnswered() throws Exception {
        logIn(CARD);
        SettingsManager settings = SettingsManager.getInstance(context);
        settings.putString("10010", "x");
        settings.putString("10012", "x");
        // With questions 0 and 2 answered, the first gap is page 1.
        assertEquals(1, current(open()));
        settings.putString("10011", "x");
        // With 0, 1 and 2 answered, the quiz opens on page 3.
        assertEquals(3, current(open()));
        logIn("ST2025002"); // another user's answers don't count
        assertEquals(0, current(open()));
        for (int i = 0; i < 10; i++) {
            settings.putString("1002" + i, "x");
        }
        // Even with all ten keys of this prefix set, the quiz opens on page 0.
        assertEquals(0, current(open()));
    }
}
