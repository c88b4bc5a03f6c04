/*
 * Binds task entries to rows that show a state label and a title. Each row is inflated once, and
 * its two TextViews are cached in a TaskViewHolder on the row's tag, so recycled rows skip the
 * lookups.
 */
package com.drasato.gjyx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.entry.TaskListInfo;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {

	private Context context;
	private List<TaskListInfo> taskList;
	TaskViewHolder holder = null;

	public TaskListAdapter(Context context, List<TaskListInfo> taskList) {
		this.context = context;
		this.taskList = taskList;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		if (taskList != null && !taskList.isEmpty())
			return taskList.size();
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
			holder = new TaskViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_task_list, null);
			holder.stateText = (TextView) convertView.findViewById(R.id.item_task_state);
			holder.titleText = (TextView) convertView.findViewById(R.id.item_task_title);
			convertView.setTag(holder);
		} else {
			holder = (TaskViewHolder) convertView.getTag();
		}

		// Only a state of exactly "1" shows the finished label and its colour; any other value
		// shows the other label and colour. Both branches set text and colour, so a recycled row
		// never keeps the previous row's look. A null state throws here, because equals is called
		// on it.
		if (taskList.get(position).getTaskState().equals("1")) {
			holder.stateText.setText(R.string.already_finished);
			holder.stateText.setTextColor(context.getResources().getColor(R.color.bar_line));
		} else {
			holder.stateText.setText(R.string.need_to_logon);
			holder.stateText.setTextColor(context.getResources().getColor(R.color.get_comment));
		}

		holder.titleText.setText(taskList.get(position).getTaskTitle());
		return convertView;
	}

}
