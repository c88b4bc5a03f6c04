/*
 * Binds one itinerary entry per day to a row and highlights the row for the current day taken from
 * StudyApplication. Each getView fills or reuses a TripViewHolder and sets the background and
 * selected state of the highlight views. It then writes the day label, start place, hotel and
 * description, and shows the first travel leg's destination and traffic text when there is a leg.
 */
package com.drasato.gjyx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.entry.TripListInfo;
import com.drasato.gjyx.entry.TripTravelListInfo;
import com.drasato.gjyx.util.StringUtils;

import java.util.List;

public class TripListAdapter extends BaseAdapter {

	private Context context;
	private List<TripListInfo> tripList;
	TripViewHolder holder = null;

	public TripListAdapter(Context context, List<TripListInfo> tripList, ListView listView) {
		this.context = context;
		this.tripList = tripList;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		if (tripList != null && !tripList.isEmpty())
			return tripList.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			// The eight views are looked up once per inflated row and found again through the tag
			// when the row is reused.
			holder = new TripViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_trip_list, null);
			holder.dayText = (TextView) convertView.findViewById(R.id.item_trip_dayzh);
			holder.startPlaceText = (TextView) convertView.findViewById(R.id.item_trip_startplace);
			holder.destinationText = (TextView) convertView.findViewById(R.id.item_trip_one_destination);
			holder.trafficText = (TextView) convertView.findViewById(R.id.item_trip_one_traffic);
			holder.liveHotelText = (TextView) convertView.findViewById(R.id.item_trip_livehotel);
			holder.tripDesText = (TextView) convertView.findViewById(R.id.item_trip_text);
			holder.icon = (ImageView) convertView.findViewById(R.id.item_trip_svg_image);
			holder.background = (LinearLayout) convertView.findViewById(R.id.item_trip_background);
			convertView.setTag(holder);
		} else {

			holder = (TripViewHolder) convertView.getTag();
		}

		// Row to highlight: the 1-based value when it lies within 1..allDay, else the first row
		int curDay = Integer.valueOf(StudyApplication.getInstance().getCurDay());
		// Both values must be numeric strings, or Integer.valueOf throws. With a curDay of 3 and a
		// day count of 5, row 2 is highlighted. With a curDay of 7 or 0, row 0 is highlighted. This
		// is recomputed for every row.
		int allDay = Integer.valueOf(StudyApplication.getInstance().getDay());
		int select_id = 0;
		if (curDay > allDay)
			select_id = 0;
		else if (curDay <= 0)
			select_id = 0;
		else
			select_id = curDay - 1;

		// Selection is set or cleared on every call, because a recycled row may have been the
		// highlighted one. The selected state lets each view switch its look; the description text
		// is not part of it.
		if (position == select_id) {
			holder.background.setBackgroundColor(context.getResources().getColor(R.color.bar_line));
			holder.dayText.setSelected(true);
			holder.startPlaceText.setSelected(true);
			holder.liveHotelText.setSelected(true);
			holder.destinationText.setSelected(true);
			holder.trafficText.setSelected(true);
			holder.icon.setSelected(true);

		} else {
			holder.background.setBackgroundColor(context.getResources().getColor(R.color.bottom_bar));
			holder.dayText.setSelected(false);
			holder.startPlaceText.setSelected(false);
			holder.liveHotelText.setSelected(false);
			holder.destinationText.setSelected(false);
			holder.trafficText.setSelected(false);
			holder.icon.setSelected(false);

		}

		// The travel list's size is read without a null check, so getTravel must return a list,
		// possibly an empty one.
		TripListInfo info = tripList.get(position);
		List<TripTravelListInfo> travelList = info.getTravel();
		// The day number is wrapped in fixed text, so a getCurDays of 2 gives "第2天".
		holder.dayText.setText("第" + info.getCurDays() + "天");
		holder.startPlaceText.setText(info.getStartPlace());
		holder.liveHotelText.setText("住宿：" + info.getLiveHotel());
		holder.tripDesText.setText(info.getTripDes());

		// Only element 0 of the travel list is shown. An empty list blanks the destination and
		// hides the traffic line. A first leg whose traffic text is empty or null also hides the
		// line; otherwise the line is shown with a prefix.
		if (travelList.size() > 0) {
			holder.destinationText.setText(travelList.get(0).getDestination());
			if (StringUtils.isEmptyOrNull(travelList.get(0).getTrafficDes())) {
				holder.trafficText.setVisibility(View.GONE);
			} else {
				holder.trafficText.setText("参考航班：" + travelList.get(0).getTrafficDes());
				holder.trafficText.setVisibility(View.VISIBLE);
			}
		} else {
			holder.destinationText.setText("");
			holder.trafficText.setVisibility(View.GONE);

		}

		return convertView;
	}
}
