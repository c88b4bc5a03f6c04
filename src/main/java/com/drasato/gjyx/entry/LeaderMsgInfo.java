/*
 * Wraps a list of LeaderListInfo entries, which is stored and returned by reference.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class LeaderMsgInfo {

    private List<LeaderListInfo> data;

    public List<LeaderListInfo> getData() {
        return data;
    }

    public void setData(List<LeaderListInfo> data) {
        this.data = data;
    }
}
