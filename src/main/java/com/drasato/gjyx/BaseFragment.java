package com.drasato.gjyx;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
  
  public FragmentActivity h()
  {
    return getActivity();
  }
  
  public Resources i()
  {
    return getResources();
  }
  
  public Bundle g()
  {
    return getArguments();
  }
  
  public void g(Bundle paramBundle)
  {
    setArguments(paramBundle);
  }
  
  public void a(Intent paramIntent)
  {
    startActivity(paramIntent);
  }
  
  public void a(Intent paramIntent, int paramInt)
  {
    startActivityForResult(paramIntent, paramInt);
  }
}
