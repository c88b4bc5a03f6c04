/*
 * Application object that holds the signed-in user's session fields and exposes itself through a
 * static instance set in onCreate. At start it reloads the persisted fields from SettingsManager
 * and derives the login flag from the card and user ids. When logged in, it also registers a JPush
 * alias and tags. Setters for card id, country, day, group, start date, token and user id write
 * through to SettingsManager. getInstance returns null until onCreate has run.
 */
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
    // The alias is the card id and the single tag is the group, both loaded just before; example:
    // card "A1" in group "G" registers alias "A1" with tags {"G"}.
    if (this.isLogin)
    {
      Set<String> tags = new HashSet();
      tags.add(this.group);
      // The result is delivered to AliasResultCallback, which only logs the response code.
      JPushInterface.setAliasAndTags(instance, this.cardId, tags, new AliasResultCallback(this));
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
    // Logged in only when both card id and user id are non-empty; the country, token, day, start
    // date and group do not affect this.
    if ((!StringUtils.isEmptyOrNull(this.cardId)) && (!StringUtils.isEmptyOrNull(this.userId))) {
      setLoggedIn(true);
    } else {
      setLoggedIn(false);
    }
  }
  
  /**
   * Clears the login flag and the user id, country and token, both in memory and in settings,
   * while card id, day, start date and group are kept. On the next launch loadSavedSettings finds
   * no user id and reports logged out.
   */
  public void clearUserData()
  {
    setLoggedIn(false);
    setUserId(null);
    setCountry(null);
    setTokenId(null);
    // This uses the static instance, so it expects onCreate to have run.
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
  
  /**
   * Returns the same list object held here, so callers such as MainActivity share it; it is null
   * until setTeamLeaders is called.
   */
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
    // instance must be set first, because initJPush passes it to JPush. loadSavedSettings must run
    // before initJPush, since the registration reads the login flag, card id and group it loads.
    instance = this;
    loadSavedSettings();
    initJPush();
    initExtras();
  }
  
  public void setCardId(String cardId)
  {
    this.cardId = cardId;
    SettingsManager.getInstance(this).putString(RequestKeys.cardIdKey, cardId);
  }
  
  public void setCountry(String country)
  {
    this.country = country;
    SettingsManager.getInstance(this).putString(RequestKeys.countryKey, country);
  }
  
  public void setDay(String day)
  {
    this.day = day;
    SettingsManager.getInstance(this).putString(RequestKeys.dayKey, day);
  }
  
  public void setGroup(String group)
  {
    this.group = group;
    SettingsManager.getInstance(this).putString(RequestKeys.groupKey, group);
  }
  
  /**
   * Changes only the in-memory flag; it is not persisted and is rebuilt from the card and user ids
   * on each start.
   */
  public void setLoggedIn(boolean isLogin)
  {
    this.isLogin = isLogin;
  }
  
  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
    SettingsManager.getInstance(this).putString(RequestKeys.startDateKey, startDate);
  }
  
  /**
   * Unlike most setters, the assessId, curDay and teamLeaders setters are not saved to
   * SettingsManager and are lost when the process ends.
   */
  public void setAssessId(String assessId)
  {
    this.assessId = assessId;
  }
  
  public void setTeamLeaders(List<LoginTeamLeaderInfo> teamLeaders)
  {
    this.teamLeaders = teamLeaders;
  }
  
  public void setCurDay(String curDay)
  {
    this.curDay = curDay;
  }
  
  public void setTokenId(String tokenId)
  {
    this.tokenId = tokenId;
    SettingsManager.getInstance(this).putString(RequestKeys.tokenIdKey, tokenId);
  }
  
  public void setUserId(String userId)
  {
    this.userId = userId;
    SettingsManager.getInstance(this).putString(RequestKeys.userIdKey, userId);
  }
}
