/*
 * Hosts the bottom tabs and swaps the fragment in the content area when a tab changes, tracking
 * the current and previous tab index (action 0, task 1, dynamic 2, leader 3). Each tab sets the
 * title and which of the phone icon and right button are visible, and most tabs log an analytics
 * event. The screen opens on the task tab. A receiver for data.broadcast.action, registered from
 * creation to destruction, clicks a tab button on each broadcast. The back key must be pressed
 * twice within two seconds to exit.
 */
package com.drasato.gjyx;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.fragment.ActionFragment;
import com.drasato.gjyx.fragment.DynamicFragment;
import com.drasato.gjyx.fragment.LeaderFragment;
import com.drasato.gjyx.fragment.TaskFragment;
import com.drasato.gjyx.util.FragmentUtils;
import com.drasato.gjyx.util.ToastUtils;
import com.drasato.gjyx.widget.TabView;

public class StartActivity
  extends FragmentActivity
  implements TabView.OnTabChangeListener
{
  /**
   * Created in the constructor, so it exists before initViews registers it; it is unregistered in
   * onDestroy.
   */
  BroadcastReceiver tabReceiver;
  private Bundle extras = null;
  private Fragment currentFragment;
  private FragmentManager fragmentManager;
  private int previousTab = 1;
  private int currentTab = 1;
  private ImageView phoneImage;
  private Button rightButton;
  private TextView titleView;
  TabView tabView;
  /**
   * Time of the last back press that showed the exit hint; starting at 0 means the first press
   * always shows it.
   */
  private long lastBackPressTime = 0L;
  
  public StartActivity()
  {
    this.tabReceiver = new TabClickReceiver(this);
  }
  
  /**
   * Hands the switch to FragmentUtils and keeps the fragment it returns as the current one, so the
   * next switch starts from it.
   */
  private void showFragment(Class<? extends Fragment> fragmentClass)
  {
    this.currentFragment = FragmentUtils.switchFragment(this.fragmentManager, R.id.layout_content, this.currentFragment, fragmentClass, null, false);
  }
  
  private void initViews()
  {
    setContentView(R.layout.activity_start);
    this.phoneImage = ((ImageView)findViewById(R.id.iv_phone));
    this.rightButton = ((Button)findViewById(R.id.button_forward));
    this.titleView = ((TextView)findViewById(R.id.text_title));
    this.tabView = ((TabView)findViewById(R.id.view_tab));
    this.tabView.setOnTabChangeListener(this);
    this.tabView.setCurrentTab(this.currentTab);
    this.currentFragment = new TaskFragment();
    FragmentUtils.createAndShowFragment(this.fragmentManager, R.id.layout_content, TaskFragment.class, null, false);
    IntentFilter filter = new IntentFilter("data.broadcast.action");
    // Registered after the views exist, because the receiver clicks a button inside tabView.
    registerReceiver(this.tabReceiver, filter);
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The fragment manager must be set before initViews, which uses it to add the first fragment.
    this.fragmentManager = getSupportFragmentManager();
    // Both tab indices reset to the task tab on each creation.
    this.previousTab = 1;
    this.currentTab = 1;
    this.extras = getIntent().getExtras();
    initViews();
  }
  
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled;
    // Only the key-down of Back is handled here; any other key or action goes to the default
    // handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
    {
      // Example: presses at 0 ms and 1500 ms exit, while presses at 0 and 2500 ms only show the
      // hint again and restart the window. A gap of exactly 2000 ms also exits.
      if (System.currentTimeMillis() - this.lastBackPressTime > 2000L)
      {
        ToastUtils.showToast(this, "再按一次退出程序");
        this.lastBackPressTime = System.currentTimeMillis();
      }
      else
      {
        finish();
        // Ends the whole process after finishing, not just this activity.
        System.exit(0);
      }
      handled = true;
    }
    else
    {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }
  
  protected void onDestroy()
  {
    unregisterReceiver(this.tabReceiver);
    super.onDestroy();
  }
  
  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPause(this);
  }
  
  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }
  
  public void onTabChange(String tabName)
  {
    // A null or unknown tab name changes nothing.
    if (tabName != null) {
      if (tabName.equals("action"))
      {
        this.previousTab = this.currentTab;
        this.currentTab = 0;
        this.titleView.setText(R.string.text_tab_action);
        showFragment(ActionFragment.class);
        // The action tab hides the icon and button only if they are currently shown, while the
        // other tabs set visibility outright.
        if (this.phoneImage.isShown()) {
          this.phoneImage.setVisibility(View.INVISIBLE);
        }
        if (this.rightButton.isShown()) {
          this.rightButton.setVisibility(View.INVISIBLE);
        }
        MobclickAgent.onEvent(this, "wy_s_click_notice_count");
      }
      else if ("task".equals(tabName))
      {
        this.previousTab = this.currentTab;
        this.currentTab = 1;
        this.titleView.setText(R.string.text_tab_task);
        showFragment(TaskFragment.class);
        this.phoneImage.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.INVISIBLE);
        MobclickAgent.onEvent(this, "wy_s_click_task_count");
      }
      else if (tabName.equals("dynamic"))
      {
        this.previousTab = this.currentTab;
        this.currentTab = 2;
        this.titleView.setText(R.string.text_tab_dynamic);
        showFragment(DynamicFragment.class);
        this.phoneImage.setVisibility(View.INVISIBLE);
        this.rightButton.setVisibility(View.INVISIBLE);
      }
      else if (tabName.equals("leader"))
      {
        this.previousTab = this.currentTab;
        this.currentTab = 3;
        this.titleView.setText(R.string.text_tab_leader);
        showFragment(LeaderFragment.class);
        this.phoneImage.setVisibility(View.INVISIBLE);
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText(R.string.text_exit);
        // This broadcast reaches tabReceiver, which clicks the button_state4 tab button.
        sendBroadcast(new Intent("data.broadcast.action"));
        MobclickAgent.onEvent(this, "wy_s_click_message_count");
      }
    }
  }
}
