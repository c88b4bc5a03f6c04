/*
 * Advances the task-detail pager one page past the activity's currentPage, but only while a
 * network connection is available. Offline, the click does nothing.
 */
package com.drasato.gjyx.activity;

import android.view.View;

import com.drasato.gjyx.util.NetworkUtil;

class TaskDetailsNextListener implements View.OnClickListener {
    final TaskDetailsActivity activity;
    TaskDetailsNextListener(TaskDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v){
    	if (NetworkUtil.isNetworkAvailable(activity.context)){
        int destPage = activity.currentPage + 1;

        
        activity.viewPager.setCurrentItem(destPage);
    	}
    }
}
