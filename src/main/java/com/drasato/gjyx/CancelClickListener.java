package com.drasato.gjyx;

import android.content.DialogInterface;

class CancelClickListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  CancelClickListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
