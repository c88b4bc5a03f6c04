/*
 * Mutable holder for one team leader, with a sosPhone value, an id and a name, all as strings.
 */
package com.drasato.gjyx.entry;

/**
 * Serves as the element type of the teamleader lists in both LoginUserInfo and TaskTimeZoneInfo,
 * so one shape covers both.
 */
public class LoginTeamLeaderInfo {

    private String sosPhone;
    private String teamLeaderId;
    private String teamLeaderName;

    public String getSosPhone() {
        return sosPhone;
    }

    public String getTeamLeaderId() {
        return teamLeaderId;
    }

    public String getTeamLeaderName() {
        return teamLeaderName;
    }

    public void setSosPhone(String sosPhone) {
        this.sosPhone = sosPhone;
    }

    public void setTeamLeaderId(String teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }

    public void setTeamLeaderName(String teamLeaderName) {
        this.teamLeaderName = teamLeaderName;
    }
}
