package com.drasato.gjyx;

import cn.jpush.android.api.TagAliasCallback;

import com.drasato.gjyx.util.LogUtils;

import java.util.Set;

class AliasResultCallback
  implements TagAliasCallback
{
  final StudyApplication application;
  
  AliasResultCallback(StudyApplication paramStudyApplication)
  {
    this.application = paramStudyApplication;
  }
  
  public void gotResult(int paramInt, String paramString, Set<String> paramSet)
  {
    LogUtils.logError("JPushRestlt:" + paramInt);
  }
}
