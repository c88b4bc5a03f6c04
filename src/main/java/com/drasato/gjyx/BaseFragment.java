package com.drasato.gjyx;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseFragment
  extends Fragment
  implements View.OnTouchListener
{
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    paramView.setOnTouchListener(this);
    super.onViewCreated(paramView, paramBundle);
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return true;
  }
}
