/*
 * Receives the JPush result of an alias-and-tags request and only logs its response code; the
 * alias, the tags and the held application are not read here.
 */
package com.drasato.gjyx;

import cn.jpush.android.api.TagAliasCallback;

import com.drasato.gjyx.util.LogUtils;

import java.util.Set;

class AliasResultCallback
  implements TagAliasCallback
{
  final StudyApplication application;
  
  AliasResultCallback(StudyApplication application)
  {
    this.application = application;
  }
  
  public void gotResult(int responseCode, String alias, Set<String> tags)
  {
    LogUtils.logError("JPushRestlt:" + responseCode);
  }
}
