/*
 * Dialog listener passed as the second button handler of MainActivity's logout prompt; clicking it
 * does nothing further.
 */
package com.drasato.gjyx;

import android.content.DialogInterface;

class CancelClickListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  CancelClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {}
}
