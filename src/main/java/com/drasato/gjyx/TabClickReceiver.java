/*
 * Broadcast receiver that, on any broadcast it is registered for, simulates a click on the
 * button_state4 button inside the owning activity's tab view.
 */
package com.drasato.gjyx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TabClickReceiver
  extends BroadcastReceiver
{
  final StartActivity activity;
  
  TabClickReceiver(StartActivity activity)
  {
    this.activity = activity;
  }
  
  public void onReceive(Context context, Intent intent)
  {
    this.activity.tabView.findViewById(R.id.button_state4).performClick();
  }
}
