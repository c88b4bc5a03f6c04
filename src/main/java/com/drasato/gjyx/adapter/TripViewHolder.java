/*
 * Holds the eight views of one itinerary row, including the icon and background that mark the
 * current day, for reuse by recycled rows.
 */
package com.drasato.gjyx.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TripViewHolder {

	final TripListAdapter adapter;
	TextView dayText;
	TextView startPlaceText;
	TextView destinationText;
	TextView trafficText;
	TextView liveHotelText;
	TextView tripDesText;
	ImageView icon;
	LinearLayout background;

	TripViewHolder(TripListAdapter adapter) {
		this.adapter=adapter;
	}
	
}
