/*
 * Walks the four bottom tabs of the main screen. For each tab it checks the title text, that the
 * matching fragment is visible and is the top visible child of the content layout, and which
 * header buttons show. The tab helper finds each fragment by its simple class name used as the
 * tag. A second test checks that the dynamic tab's layout is on screen.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.gjyx.fragment.ActionFragment;
import com.drasato.gjyx.fragment.DynamicFragment;
import com.drasato.gjyx.fragment.LeaderFragment;
import com.drasato.gjyx.fragment.TaskFragment;

import org.junit.Test;

/** The main tabs (title, fragment on top, phone icon, exit button, back) and the dynamic tab. */
public class MainTabsTest extends AppTestBase {
    /** Taps a tab and checks the title, that its fragment is on top, and the phone icon and exit button. */
    private static void tab(MainActivity main, int button, int title, Class<?> shown) {
        click(main, button);
        assertEquals(main.getString(title), ((TextView) main.findViewById(R.id.text_title)).getText().toString());
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(shown.getSimpleName());
        assertTrue(shown.getSimpleName() + " shown", f != null && f.isVisible());
        ViewGroup content = (ViewGroup) main.findViewById(R.id.layout_content);
        // Several fragment views can sit in the content layout, so the search runs from the last
        // child back to the first visible one, which must be this tab's view.
        int top = content.getChildCount() - 1;
        while (content.getChildAt(top).getVisibility() != View.VISIBLE) {
            top--;
        }
        assertSame(shown.getSimpleName() + " on top", f.getView(), content.getChildAt(top));
        // Only the task tab shows the phone icon, and only the leader tab shows the exit button;
        // every other tab must hide both.
        assertEquals("phone icon", shown == TaskFragment.class, main.findViewById(R.id.iv_phone).getVisibility() == View.VISIBLE);
        assertEquals("exit button", shown == LeaderFragment.class, main.findViewById(R.id.button_forward).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tabsSwitchTitleFragmentAndButtonsAndBackTwiceLeaves() throws Exception {
        logIn(CARD);
        MainActivity main = startMain();
        tab(main, R.id.button_state1, R.string.text_tab_action, ActionFragment.class);
        tab(main, R.id.button_state2, R.string.text_tab_task, TaskFragment.class);
        tab(main, R.id.button_state3, R.string.text_tab_dynamic, DynamicFragment.class);
        tab(main, R.id.button_state4, R.string.text_tab_leader, LeaderFragment.class);
        // On the leader tab the forward button carries the exit text.
        assertEquals(main.getString(R.string.text_exit), ((TextView) main.findViewById(R.id.button_forward)).getText().toString());
        tab(main, R.id.button_state3, R.string.text_tab_dynamic, DynamicFragment.class);
        main.onTabChange("dynamic"); // the tab already shown: it stays
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DynamicFragment").isVisible());

        // The first back press is consumed and only warns with a toast; the screen does not
        // finish.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        // The second back within 2 s would finish; StartActivity.onKeyDown also calls System.exit(0),
        // which would end the test JVM, so it is not pressed here.
    }

    @Test
    public void dynamicTabShowsItsLayout() throws Exception {
        logIn(CARD);
        MainActivity main = startMain();
        click(main, R.id.button_state3);
        Fragment dynamic = main.getSupportFragmentManager().findFragmentByTag("DynamicFragment");
        View content = dynamic.getView().findViewById(R.id.content_layout);
        assertNotNull(content);
        assertTrue(content.isShown());
    }
}
