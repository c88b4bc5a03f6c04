/*
 * Caches one leader row's three TextViews so a recycled row skips findViewById.
 */
package com.drasato.gjyx.adapter;

import android.widget.TextView;

class LeaderViewHolder {

	final LeaderListAdapter adapter;
	TextView leaderName;
	TextView newsTime;
	TextView leaderNews;
	
	LeaderViewHolder(LeaderListAdapter adapter) {
		this.adapter=adapter;
	}
	
}
