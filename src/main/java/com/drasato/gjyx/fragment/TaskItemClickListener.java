/*
 * Opens TaskDetailsActivity for the tapped row of TaskFragment's list, passing that entry's taskId
 * and taskTitle as extras, after logging a click event through MobclickAgent.
 */
package com.drasato.gjyx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.activity.TaskDetailsActivity;
import com.drasato.gjyx.entry.TaskListInfo;

class TaskItemClickListener implements AdapterView.OnItemClickListener {
    final TaskFragment taskFragment;

    TaskItemClickListener(TaskFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MobclickAgent.onEvent(taskFragment.getActivity(), "wy_s_click_task_everydayTask_count");
        // position indexes taskList unchanged, so the list must stay in step with the rows the
        // adapter shows.
        taskFragment.startActivity(new Intent(taskFragment.getActivity(), TaskDetailsActivity.class).putExtra("taskId",
                ((TaskListInfo) taskFragment.taskList.get(position)).getTaskId()).putExtra("taskTitle",
                ((TaskListInfo) taskFragment.taskList.get(position)).getTaskTitle()));
    }
}
