package com.drasato.gjyx;

import android.content.DialogInterface;

class LogoutClickListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  LogoutClickListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.logout();
  }
}
