/*
 * Fragment base whose root view consumes every touch event it receives, so touches on the
 * fragment's own background are not passed on.
 */
package com.drasato.gjyx;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseFragment
  extends Fragment
  implements View.OnTouchListener
{
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    view.setOnTouchListener(this);
    super.onViewCreated(view, savedInstanceState);
  }
  
  public boolean onTouch(View view, MotionEvent event)
  {
    return true;
  }
}
