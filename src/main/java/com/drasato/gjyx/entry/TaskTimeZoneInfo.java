/*
 * Holds a response with result and error strings, a curDay value, a journey description, and a
 * list of team leaders that reuses LoginTeamLeaderInfo.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class TaskTimeZoneInfo {

    private String error;
    private String result;
    /**
     * Stored as a string, so callers that need a day number must parse it and handle a null or
     * non-numeric value.
     */
    private String curDay;
    private String journeyDesc;
    private List<LoginTeamLeaderInfo> teamleader;

    public String getCurDay() {
        return curDay;
    }

    public String getError() {
        return error;
    }

    public String getJourneyDesc() {
        return journeyDesc;
    }

    public String getResult() {
        return result;
    }

    public List<LoginTeamLeaderInfo> getTeamleader() {
        return teamleader;
    }

    public void setCurDay(String curDay) {
        this.curDay = curDay;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setJourneyDesc(String journeyDesc) {
        this.journeyDesc = journeyDesc;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTeamleader(List<LoginTeamLeaderInfo> teamleader) {
        this.teamleader = teamleader;
    }
}
