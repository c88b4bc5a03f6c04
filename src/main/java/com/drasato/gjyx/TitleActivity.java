/*
 * Activity base with a shared title bar. Creation inflates a title layout into the window, and
 * every setContentView overload then puts the given content into that layout's content frame
 * instead of replacing the whole window. Clicks on the backward and forward button ids go to
 * onLeftClick, which finishes the activity, and to onRightClick, which is empty unless overridden.
 */
package com.drasato.gjyx;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jpush.android.api.InstrumentedActivity;

public class TitleActivity
  extends InstrumentedActivity
  implements View.OnClickListener
{
  private FrameLayout contentLayout;
  private Button leftButton;
  private Button rightButton;
  private TextView titleView;
  
  private void initTitleBar()
  {
    // super is called to bypass this class's overrides, which would use contentLayout before it is
    // assigned.
    super.setContentView(R.layout.activity_title);
    this.titleView = ((TextView)findViewById(R.id.text_title));
    this.contentLayout = ((FrameLayout)findViewById(R.id.layout_content));
    this.leftButton = ((Button)findViewById(R.id.button_backward));
    this.rightButton = ((Button)findViewById(R.id.button_forward));
  }
  
  protected void setLeftButton(int textId, boolean visible)
  {
    // Does nothing if the title layout has no backward button.
    if (this.leftButton != null) {
      if (visible)
      {
        this.leftButton.setText(textId);
        this.leftButton.setVisibility(View.VISIBLE);
      }
      else
      {
        this.leftButton.setVisibility(View.INVISIBLE);
      }
    }
  }
  
  protected void onLeftClick(View view)
  {
    finish();
  }
  
  protected void onRightClick(View view) {}
  
  public void onClick(View view)
  {
    switch (view.getId())
    {
    case R.id.button_backward:
      onLeftClick(view);
      break;
    case R.id.button_forward:
      onRightClick(view);
      break;
    default:
      break;
    }
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Subclasses must call super.onCreate before their own setContentView, since contentLayout is
    // only set here.
    initTitleBar();
  }
  
  public void setContentView(int layoutResID)
  {
    // Earlier content is removed first, so each call replaces the frame's children;
    // onContentChanged is then called by hand, as the framework's own setContentView would.
    this.contentLayout.removeAllViews();
    View.inflate(this, layoutResID, this.contentLayout);
    onContentChanged();
  }
  
  public void setContentView(View view)
  {
    this.contentLayout.removeAllViews();
    this.contentLayout.addView(view);
    onContentChanged();
  }
  
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    this.contentLayout.removeAllViews();
    this.contentLayout.addView(view, params);
    onContentChanged();
  }
  
  public void setTitle(int titleId)
  {
    this.titleView.setText(titleId);
  }
  
  public void setTitle(CharSequence title)
  {
    this.titleView.setText(title);
  }
  
  public void setTitleColor(int textColor)
  {
    this.titleView.setTextColor(textColor);
  }
}
