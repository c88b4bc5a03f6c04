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
    super.setContentView(2130903047);
    this.titleView = ((TextView)findViewById(2131296344));
    this.contentLayout = ((FrameLayout)findViewById(2131296273));
    this.leftButton = ((Button)findViewById(2131296345));
    this.rightButton = ((Button)findViewById(2131296346));
  }
  
  protected void setLeftButton(int paramInt, boolean paramBoolean)
  {
    if (this.leftButton != null) {
      if (paramBoolean)
      {
        this.leftButton.setText(paramInt);
        this.leftButton.setVisibility(0);
      }
      else
      {
        this.leftButton.setVisibility(4);
      }
    }
  }
  
  protected void onLeftClick(View paramView)
  {
    finish();
  }
  
  protected void onRightClick(View paramView) {}
  
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case 2131296345:
      onLeftClick(paramView);
      break;
    case 2131296346:
      onRightClick(paramView);
      break;
    default:
      break;
    }
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    initTitleBar();
  }
  
  public void setContentView(int paramInt)
  {
    this.contentLayout.removeAllViews();
    View.inflate(this, paramInt, this.contentLayout);
    onContentChanged();
  }
  
  public void setContentView(View paramView)
  {
    this.contentLayout.removeAllViews();
    this.contentLayout.addView(paramView);
    onContentChanged();
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    this.contentLayout.removeAllViews();
    this.contentLayout.addView(paramView, paramLayoutParams);
    onContentChanged();
  }
  
  public void setTitle(int paramInt)
  {
    this.titleView.setText(paramInt);
  }
  
  public void setTitle(CharSequence paramCharSequence)
  {
    this.titleView.setText(paramCharSequence);
  }
  
  public void setTitleColor(int paramInt)
  {
    this.titleView.setTextColor(paramInt);
  }
}
