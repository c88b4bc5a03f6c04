/*
 * Top level of the trip data: a result string plus a list of TripListInfo entries, held by
 * reference.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class TripResInfo {

    private List<TripListInfo> data;
    private String result;

    public List<TripListInfo> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<TripListInfo> data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
