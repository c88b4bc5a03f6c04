/*
 * Holds one trip entry: curDays, the hotel, the start place, a description with its image, and a
 * nested list of TripTravelListInfo legs.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class TripListInfo {
    private String curDays;
    private String liveHotel;
    private String startPlace;
    /**
     * The data nests three levels deep: TripResInfo holds TripListInfo entries, and each of those
     * holds TripTravelListInfo entries. The list here is kept by reference.
     */
    private List<TripTravelListInfo> travel;
    private String tripDes;
    private String tripDesImg;

    public String getCurDays() {
        return curDays;
    }

    public String getLiveHotel() {
        return liveHotel;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public List<TripTravelListInfo> getTravel() {
        return travel;
    }

    public String getTripDes() {
        return tripDes;
    }

    public String getTripDesImg() {
        return tripDesImg;
    }

    public void setCurDays(String curDays) {
        this.curDays = curDays;
    }

    public void setLiveHotel(String liveHotel) {
        this.liveHotel = liveHotel;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setTravel(List<TripTravelListInfo> travel) {
        this.travel = travel;
    }

    public void setTripDes(String tripDes) {
        this.tripDes = tripDes;
    }

    public void setTripDesImg(String tripDesImg) {
        this.tripDesImg = tripDesImg;
    }
}
