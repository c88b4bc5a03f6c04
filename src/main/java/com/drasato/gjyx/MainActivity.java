/*
 * Main screen that adds two things to the tab host it inherits: a team-leader call list and a
 * logout prompt. Tapping the phone icon reads the leader list from StudyApplication and builds a
 * bottom popup with one row per leader, or shows a toast when the list is empty. The exit button
 * asks for confirmation before logout clears user data and restarts at the login screen. A
 * receiver registered for the activity's lifetime turns custom push messages into a debug log
 * line.
 */
package com.drasato.gjyx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.activity.LoginActivity;
import com.drasato.gjyx.entry.LoginTeamLeaderInfo;
import com.drasato.gjyx.util.AppUtils;
import com.drasato.gjyx.util.DialogUtils;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.StringUtils;
import com.drasato.gjyx.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity
  extends StartActivity
  implements View.OnClickListener
{
  /**
   * Set true in onResume and false in onPause, so other code can tell whether this screen is
   * currently in the foreground.
   */
  public static boolean resumed;
  private Context context = this;
  private LinearLayout itemContainer;
  private LinearLayout layout;
  private MessageReceiver messageReceiver;
  private TextView nameView;
  private PopupWindow popupWindow = null;
  private TextView phoneView;
  private View popupView;
  private RelativeLayout popupViewBg;
  /**
   * Starts empty and is replaced by the application's list on each phone-icon tap; after that it
   * refers to the same list object StudyApplication holds.
   */
  private List<LoginTeamLeaderInfo> teamLeaders = new ArrayList();
  private View view;
  
  static
  {
    resumed = false;
  }
  
  /**
   * Inflates a row without a parent and tags it with the phone number, so a click handler can read
   * the number back from the view.
   */
  private View addInfoView(int layoutId, String phone)
  {
    View infoView = LayoutInflater.from(this.context).inflate(layoutId, null);
    infoView.setTag(phone);
    return infoView;
  }
  
  /**
   * Builds a fresh PopupWindow on each call and appends one inflated row per leader to the popup's
   * container. It then sets size, background and touch behaviour.
   */
  private void initView()
  {
    LayoutInflater inflater = LayoutInflater.from(this.context);
    this.popupView = inflater.inflate(R.layout.item_popupwindows, null);
    this.layout = ((LinearLayout)inflater.inflate(R.layout.fragment_taskstudy, null));
    this.popupWindow = new PopupWindow(this.context);
    this.itemContainer = ((LinearLayout)this.popupView.findViewById(R.id.ll_popup));
    this.popupViewBg = ((RelativeLayout)this.popupView.findViewById(R.id.pop_parent));
    int i = 0;
    for (;;)
    {
      // The loop ends only when i reaches the list size, and only then is the window configured;
      // with an empty list the window is configured with no rows.
      if (i >= this.teamLeaders.size())
      {
        this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setContentView(this.popupView);
        // A tap on the popup's backdrop reaches the pop_parent case of onClick, which dismisses
        // the window.
        this.popupViewBg.setOnClickListener(this);
        return;
      }
      // Example: two leaders give two rows, each showing the name followed by "--" and then the
      // SOS phone, and each tagged with that phone.
      this.view = addInfoView(R.layout.item_popupwin_textview, this.teamLeaders.get(i).getSosPhone());
      this.nameView = ((TextView)this.view.findViewById(R.id.item_pop_fix));
      this.phoneView = ((TextView)this.view.findViewById(R.id.item_pop_phone));
      this.nameView.setText(this.teamLeaders.get(i).getTeamLeaderName() + "--");
      this.phoneView.setText(this.teamLeaders.get(i).getSosPhone());
      this.itemContainer.addView(this.view);
      i += 1;
    }
  }
  
  /**
   * Clears the stored session first, then starts the login screen in a new, cleared task so no
   * earlier screen stays on the back stack, and finishes this one.
   */
  final void logout()
  {
    Intent intent = new Intent(this, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    StudyApplication.getInstance().clearUserData();
    startActivity(intent);
    finish();
  }
  
  public void onClick(View v)
  {
    switch (v.getId())
    {
    case R.id.item_pop_layout:
    {
      // The clicked view's tag is expected to hold the phone string stored by addInfoView.
      String phone = (String)v.getTag();
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse("" + phone));
      startActivity(intent);
      break;
    }
    case R.id.pop_parent:
      this.popupWindow.dismiss();
      break;
    case R.id.button_forward:
      MobclickAgent.onEvent(this.context, "wy_s_click_loginOut_count");
      // Logout runs only if the user picks the LogoutClickListener button; the other listener does
      // nothing.
      DialogUtils.createDialog(this.context, 0, "", "确定退出当前账号吗？", "", "", new LogoutClickListener(this), new CancelClickListener(this)).show();
      break;
    case R.id.iv_phone:
      MobclickAgent.onEvent(this.context, "wy_s_click_task_phone_count");
      // The list is read anew on every tap, so leaders set on the application after this screen
      // opened still appear.
      this.teamLeaders = StudyApplication.getInstance().getTeamLeaders();
      initView();
      // The popup is shown only when there is at least one leader; otherwise the freshly built
      // popup stays hidden and a toast is shown instead.
      if (this.teamLeaders.size() > 0)
      {
        this.itemContainer.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.activity_translate_in));
        this.popupWindow.showAtLocation(this.layout, Gravity.BOTTOM, 0, 0);
      }
      else
      {
        ToastUtils.showToast(this.context, "暂时还未安排领队");
      }
      break;
    default:
      break;
    }
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The receiver gets a reference back to this activity so it can forward messages; it stays
    // registered until onDestroy.
    this.messageReceiver = new MessageReceiver();
    this.messageReceiver.activity = this;
    registerReceiver(this.messageReceiver, new IntentFilter("com.drasato.gjyx.MESSAGE_RECEIVED_ACTION"));
    // super.onCreate has already registered StartActivity's tab receiver, so this broadcast
    // reaches it and makes it click the button_state4 tab.
    if (!StringUtils.isEmptyOrNull(getIntent().getStringExtra("pushReveiver"))) {
      sendBroadcast(new Intent("data.broadcast.action"));
    }
  }
  
  protected void onDestroy()
  {
    // Unregistered before super.onDestroy, which in turn unregisters the tab receiver in
    // StartActivity.
    if (this.messageReceiver != null) {
      unregisterReceiver(this.messageReceiver);
    }
    super.onDestroy();
  }
  
  protected void onPause()
  {
    resumed = false;
    super.onPause();
  }
  
  protected void onResume()
  {
    resumed = true;
    super.onResume();
  }
  
  final void setCustomMsg(String msg)
  {
    LogUtils.logDebug("setCostomMsg()" + msg);
  }
  
  /**
   * Static nested receiver, so the link to the activity is set by hand through the field rather
   * than through an enclosing instance.
   */
  public static class MessageReceiver
    extends BroadcastReceiver
  {
    MainActivity activity;
    
    public void onReceive(Context context, Intent intent)
    {
      // Other actions are ignored. Example: message "hi" and extras "{}" pass on "message :
      // hi\nextras : {}\n"; blank extras drop the second line.
      if ("com.drasato.gjyx.MESSAGE_RECEIVED_ACTION".equals(intent.getAction()))
      {
        String message = intent.getStringExtra("message");
        String extras = intent.getStringExtra("extras");
        StringBuilder showMsg = new StringBuilder();
        showMsg.append("message : " + message + "\n");
        if (!AppUtils.isBlank(extras)) {
          showMsg.append("extras : " + extras + "\n");
        }
        this.activity.setCustomMsg(showMsg.toString());
      }
    }
  }
}
