/*
 * Caches one task row's state and title TextViews for reuse when rows are recycled.
 */
package com.drasato.gjyx.adapter;

import android.widget.TextView;

class TaskViewHolder {

	final TaskListAdapter adapter;
	TextView stateText;
	TextView titleText;
	
	TaskViewHolder(TaskListAdapter adapter) {
		this.adapter=adapter;
	}
	
}
