/*
 * Supplies a shared screen frame with a title text, left and right buttons and a content area.
 * Every setContentView overload is redirected, so a subclass's layout goes inside that content
 * area instead of replacing the frame. onCreate installs the frame first, so subclasses must call
 * super.onCreate before setting content, titles or buttons. The left button finishes the activity
 * by default, and the right one does nothing until a subclass overrides its handler.
 */
package com.drasato.gjyx.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasato.gjyx.R;

public class MFragmentActivity extends FragmentActivity implements OnClickListener {

    private TextView titleView;

    private FrameLayout contentContainer;

    private Button leftButton;
    private Button rightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // This must call super.setContentView, because this class's own override writes into
        // contentContainer, which is still null at this point.
        super.setContentView(R.layout.activity_common);
        titleView = (TextView) findViewById(R.id.title);
        contentContainer = (FrameLayout) findViewById(R.id.content);
        leftButton = (Button) findViewById(R.id.left_button);
        rightButton = (Button) findViewById(R.id.right_button);
    }

    /**
     * Hiding uses INVISIBLE, so the button keeps its space in the title bar; the null check makes
     * the call do nothing if the layout lacks the button.
     */
    protected void setLeftButton(int txtId, boolean visible) {
        if (leftButton != null) {
            if (visible) {
                leftButton.setText(txtId);
                leftButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void onLeftButtonClick(View v) {
        finish();
    }

    protected void onRightButtonClick(View v) {
    }

    /**
     * Routes clicks by view ID to the two overridable handlers and ignores any other ID.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.left_button:
            onLeftButtonClick(v);
            break;
        case R.id.right_button:
            onRightButtonClick(v);
            break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Clearing first makes each call replace earlier content rather than stack it;
        // onContentChanged is called by hand because the view is added to the frame, not set on
        // the window.
        contentContainer.removeAllViews();
        View.inflate(this, layoutResID, contentContainer);
        onContentChanged();
    }

    @Override
    public void setContentView(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
        onContentChanged();
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        contentContainer.removeAllViews();
        contentContainer.addView(view, params);
        onContentChanged();
    }

    @Override
    public void setTitle(int resId) {
        // Titles go to the frame's title view rather than to the window title.
        titleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public void setTitleColor(int textColor) {
        titleView.setTextColor(textColor);
    }
}
