package com.drasato.gjyx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TabClickReceiver
  extends BroadcastReceiver
{
  final StartActivity activity;
  
  TabClickReceiver(StartActivity paramStartActivity)
  {
    this.activity = paramStartActivity;
  }
  
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    this.activity.tabView.findViewById(2131296378).performClick();
  }
}
