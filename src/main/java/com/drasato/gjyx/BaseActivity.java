/*
 * Base screen that, on creation, locks portrait orientation and then calls the subclass hooks in a
 * fixed order: views, then data, then listeners. Lifecycle callbacks only log, and each click this
 * activity receives as a listener is handed to widgetClick.
 */
package com.drasato.gjyx;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.drasato.gjyx.util.LogUtils;

public abstract class BaseActivity
  extends TitleActivity
  implements View.OnClickListener
{
  private boolean active = true;
  
  public abstract void initData();
  
  public abstract void initListeners();
  
  public abstract void initViews();
  
  public void onClick(View view)
  {
    widgetClick(view);
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LogUtils.logDebug("---------onCreate ");
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // initData and initListeners run after initViews, so they may rely on views that initViews
    // sets up; reordering these calls would break that.
    initViews();
    initData();
    initListeners();
  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    LogUtils.logDebug("---------onDestroy ");
  }
  
  protected void onPause()
  {
    super.onPause();
    LogUtils.logDebug("---------onPause ");
  }
  
  protected void onRestart()
  {
    super.onRestart();
    LogUtils.logDebug("---------onRestart ");
  }
  
  protected void onResume()
  {
    super.onResume();
    LogUtils.logDebug("---------onResume ");
  }
  
  public abstract void widgetClick(View view);
}
