/*
 * Moves the task-detail pager back one page from currentPage when a network connection is
 * available, and ignores clicks when offline. A target of -1 is clamped to the first page by
 * ViewPager.
 */
package com.drasato.gjyx.activity;

import android.view.View;

import com.drasato.gjyx.util.NetworkUtil;

class TaskDetailsPrevListener implements View.OnClickListener {
    final TaskDetailsActivity activity;
    TaskDetailsPrevListener(TaskDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v){
        if (NetworkUtil.isNetworkAvailable(activity.context)){
            int destPage = activity.currentPage - 1;
            activity.viewPager.setCurrentItem(destPage);
        }
    }
}
