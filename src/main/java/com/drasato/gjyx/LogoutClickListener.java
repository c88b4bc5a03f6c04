/*
 * Dialog listener that answers a click on the logout prompt by calling logout on the MainActivity
 * it holds.
 */
package com.drasato.gjyx;

import android.content.DialogInterface;

class LogoutClickListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  LogoutClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.logout();
  }
}
