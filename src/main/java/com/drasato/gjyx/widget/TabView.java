/*
 * Inflates four buttons into itself, keeps the index of the selected one and reports user clicks
 * by tab name to a single listener. setCurrentTab only changes the selection, while onClick also
 * notifies, so code can preselect a tab silently. currentTab starts at -1, meaning no tab is
 * selected, so the first click on any tab is reported.
 */
package com.drasato.gjyx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drasato.gjyx.R;

/**
 * The bottom tab bar: four buttons, action, task, dynamic and leader, of which one is selected.
 */
public class TabView extends LinearLayout implements View.OnClickListener {

    /** The names passed to onTabChange, in button order. */
    private static final String[] TAB_NAMES = {"action", "task", "dynamic", "leader"};

    private final Button[] buttons = new Button[4];
    private OnTabChangeListener listener;
    private int currentTab = -1;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout (true) makes the inflated buttons its children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_tab, this, true);
        buttons[0] = (Button) findViewById(R.id.button_state1);
        buttons[1] = (Button) findViewById(R.id.button_state2);
        buttons[2] = (Button) findViewById(R.id.button_state3);
        buttons[3] = (Button) findViewById(R.id.button_state4);
        for (Button button : buttons) {
            button.setOnClickListener(this);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab at index (0 action … 3 leader) selected without calling the listener.
     */
    public void setCurrentTab(int index) {
        currentTab = index;
        for (int i = 0; i < buttons.length; i++) {
            // Exactly one button ends up selected for index 0 to 3. Any other index, such as -1,
            // clears them all while still being stored in currentTab.
            buttons[i].setSelected(i == index);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < buttons.length; i++) {
            // A click on the tab already selected is ignored: the leader tab's onTabChange sends
            // the broadcast that TabClickReceiver answers with another click on that tab.
            if (buttons[i] == v && i != currentTab) {
                setCurrentTab(i);
                // The listener is optional: with none set, a click only moves the selection.
                if (listener != null) {
                    listener.onTabChange(TAB_NAMES[i]);
                }
            }
        }
    }

    public interface OnTabChangeListener {
        void onTabChange(String tabName);
    }
}
