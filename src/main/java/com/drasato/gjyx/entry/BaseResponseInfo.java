/*
 * Holds two string values, an assess id and a hadReceive flag, through plain getters and setters
 * with no checks or defaults.
 */
package com.drasato.gjyx.entry;

public class BaseResponseInfo {

    private String assessId;
    private String hadReceive;

    public String getAssessId() {
        return assessId;
    }

    public String getHadReceive() {
        return hadReceive;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public void setHadReceive(String hadReceive) {
        this.hadReceive = hadReceive;
    }
}
