/*
 * Binds a list of leader news entries to rows that show a name, a time and the news text. getView
 * inflates a row once, caches its three TextViews in a LeaderViewHolder stored as the view's tag,
 * and reuses that holder when the list recycles the row.
 */
package com.drasato.gjyx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.entry.LeaderListInfo;

import java.util.List;

public class LeaderListAdapter extends BaseAdapter {

	private Context context;
	private List<LeaderListInfo> leaderList;
	LeaderViewHolder holder = null;

	public LeaderListAdapter(Context context, List<LeaderListInfo> leaderList) {
		this.context = context;
		this.leaderList = leaderList;
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so the list shows no rows instead of failing.
		if (leaderList != null && !leaderList.isEmpty())
			return leaderList.size();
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
			holder = new LeaderViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_leader_list, null);
			holder.leaderName = (TextView) convertView.findViewById(R.id.item_leader_name);
			holder.newsTime = (TextView) convertView.findViewById(R.id.item_leader_date);
			holder.leaderNews = (TextView) convertView.findViewById(R.id.item_leader_news);
			convertView.setTag(holder);
		} else {
			// The holder field is overwritten on each call; it only carries the current row's
			// views within one getView.
			holder = (LeaderViewHolder) convertView.getTag();
		}
		holder.leaderName.setText(leaderList.get(position).getTeamLeaderName());
		holder.newsTime.setText(leaderList.get(position).getNewsTime());
		holder.leaderNews.setText(leaderList.get(position).getLeaderNews());
		return convertView;
	}

}
