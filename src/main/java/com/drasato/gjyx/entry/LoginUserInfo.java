/*
 * Keeps a single process-wide record of login data: card, country, days, start date, token, user
 * id, group, result and error strings, plus a list of team leaders. getInstance creates the one
 * object on first use, and every caller shares and changes it through the setters. A value written
 * by one part of the app is therefore what every later reader sees.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class LoginUserInfo {
    private String cardId;
    private String country;
    private String days;
    private String error;
    private String result;
    private String startDate;
    private String tokenId;
    private String userId;
    private String group;

    /**
     * Null until the first getInstance call, and the private constructor leaves getInstance as the
     * only way to get an object.
     */
    private static LoginUserInfo instance = null;

    private List<LoginTeamLeaderInfo> teamleader;

    /**
     * synchronized so that two threads calling at the same moment cannot both see null and build
     * separate objects.
     */
    public static synchronized LoginUserInfo getInstance() {
        if (instance == null) {
            instance = new LoginUserInfo();
        }
        return instance;
    }

    private LoginUserInfo() {

    }

    /**
     * Writes the result field to standard output with a fixed label.
     */
    public void printInfo() {
        System.out.println("the name is " + result);
    }

    public String getCardId() {
        return cardId;
    }

    public String getCountry() {
        return country;
    }

    public String getDays() {
        return days;
    }

    public String getError() {
        return error;
    }

    public String getResult() {
        return result;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<LoginTeamLeaderInfo> getTeamleader() {
        return teamleader;
    }

    public void setTeamleader(List<LoginTeamLeaderInfo> teamleader) {
        this.teamleader = teamleader;
    }
}
