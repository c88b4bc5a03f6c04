/*
 * Mutable holder for one leader entry: a news text, its time, and the team leader's id and name,
 * all kept as strings.
 */
package com.drasato.gjyx.entry;

/**
 * Instances are the element type of the list in LeaderMsgInfo, and each field stays null until its
 * setter runs.
 */
public class LeaderListInfo {
    private String leaderNews;
    private String newsTime;
    private String teamLeaderId;
    private String teamLeaderName;

    public String getLeaderNews() {
        return leaderNews;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getTeamLeaderId() {
        return teamLeaderId;
    }

    public String getTeamLeaderName() {
        return teamLeaderName;
    }

    public void setLeaderNews(String leaderNews) {
        this.leaderNews = leaderNews;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public void setTeamLeaderId(String teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }

    public void setTeamLeaderName(String teamLeaderName) {
        this.teamLeaderName = teamLeaderName;
    }
}
