package com.drasato.gjyx;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.drasato.gjyx.config.RequestKeys;
import com.drasato.gjyx.entry.LoginTeamLeaderInfo;
import com.drasato.gjyx.util.AppUtils;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StudyApplication
  extends Application
{
  private static StudyApplication instance = null;
  private String cardId;
  private String country;
  private String day;
  private String group;
  private boolean isLogin = false;
  private String startDate;
  private List<LoginTeamLeaderInfo> teamLeaders;
  private String tokenId;
  private String userId;
  private String assessId;
  private String curDay;
  
  public static StudyApplication getInstance()
  {
    return instance;
  }
  
  private void initExtras() {}
  
  private void initJPush()
  {
    JPushInterface.init(this);
    AppUtils.getDeviceId(getApplicationContext(), "");
    if (AppUtils.getJpushAppKey(getApplicationContext()) == null) {}
    getPackageName();
    AppUtils.getAppVersionName(getApplicationContext());
    if (this.isLogin)
    {
      Set<String> localHashSet = new HashSet();
      localHashSet.add(this.group);
      JPushInterface.setAliasAndTags(instance, this.cardId, localHashSet, new AliasResultCallback(this));
    }
  }
  
  private void loadSavedSettings()
  {
    this.cardId = SettingsManager.getInstance(this).getString(RequestKeys.cardIdKey);
    LogUtils.logDebug("cardId:" + this.cardId);
    this.country = SettingsManager.getInstance(this).getString(RequestKeys.countryKey);
    LogUtils.logDebug("country:" + this.country);
    this.tokenId = SettingsManager.getInstance(this).getString(RequestKeys.tokenIdKey);
    // The token itself is kept out of the log.
    LogUtils.logDebug("tokenId:" + (this.tokenId == null ? null : "***"));
    this.day = SettingsManager.getInstance(this).getString(RequestKeys.dayKey);
    LogUtils.logDebug("day:" + this.day);
    this.userId = SettingsManager.getInstance(this).getString(RequestKeys.userIdKey);
    LogUtils.logError("userId" + this.userId);
    this.startDate = SettingsManager.getInstance(this).getString(RequestKeys.startDateKey);
    LogUtils.logDebug("start_date:" + this.startDate);
    this.group = SettingsManager.getInstance(this).getString(RequestKeys.groupKey);
    LogUtils.logDebug("group:" + this.group);
    if ((!StringUtils.isEmptyOrNull(this.cardId)) && (!StringUtils.isEmptyOrNull(this.userId))) {
      setLoggedIn(true);
    } else {
      setLoggedIn(false);
    }
  }
  
  public void clearUserData()
  {
    setLoggedIn(false);
    setUserId(null);
    setCountry(null);
    setTokenId(null);
    SettingsManager.getInstance(instance).putString("is_first_start_new", null);
  }
  
  public String getCardId()
  {
    return this.cardId;
  }
  
  public String getCountry()
  {
    return this.country;
  }
  
  public String getDay()
  {
    return this.day;
  }
  
  public String getGroup()
  {
    return this.group;
  }
  
  public String getStartDate()
  {
    return this.startDate;
  }
  
  public List<LoginTeamLeaderInfo> getTeamLeaders()
  {
    return this.teamLeaders;
  }
  
  public String getAssessId()
  {
    return this.assessId;
  }
  
  public String getCurDay()
  {
    return this.curDay;
  }
  
  public String getTokenId()
  {
    return this.tokenId;
  }
  
  public String getUserId()
  {
    return this.userId;
  }
  
  public void onCreate()
  {
    super.onCreate();
    instance = this;
    loadSavedSettings();
    initJPush();
    initExtras();
  }
  
  public void setCardId(String paramString)
  {
    this.cardId = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.cardIdKey, paramString);
  }
  
  public void setCountry(String paramString)
  {
    this.country = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.countryKey, paramString);
  }
  
  public void setDay(String paramString)
  {
    this.day = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.dayKey, paramString);
  }
  
  public void setGroup(String paramString)
  {
    this.group = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.groupKey, paramString);
  }
  
  public void setLoggedIn(boolean paramBoolean)
  {
    this.isLogin = paramBoolean;
  }
  
  public void setStartDate(String paramString)
  {
    this.startDate = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.startDateKey, paramString);
  }
  
  public void setAssessId(String paramString)
  {
    this.assessId = paramString;
  }
  
  public void setTeamLeaders(List<LoginTeamLeaderInfo> paramList)
  {
    this.teamLeaders = paramList;
  }
  
  public void setCurDay(String paramString)
  {
    this.curDay = paramString;
  }
  
  public void setTokenId(String paramString)
  {
    this.tokenId = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.tokenIdKey, paramString);
  }
  
  public void setUserId(String paramString)
  {
    this.userId = paramString;
    SettingsManager.getInstance(this).putString(RequestKeys.userIdKey, paramString);
  }
}
