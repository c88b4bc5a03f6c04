/*
 * Holds one travel leg inside a TripListInfo: a destination, a traffic tool and a traffic
 * description, each a string that stays null until set.
 */
package com.drasato.gjyx.entry;

public class TripTravelListInfo {

    private String destination;
    private String trafficDes;
    private String trafficTool;

    public String getDestination() {
        return destination;
    }

    public String getTrafficDes() {
        return trafficDes;
    }

    public String getTrafficTool() {
        return trafficTool;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setTrafficDes(String trafficDes) {
        this.trafficDes = trafficDes;
    }

    public void setTrafficTool(String trafficTool) {
        this.trafficTool = trafficTool;
    }
}
