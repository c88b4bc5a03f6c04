/*
 * Keeps the activity's previous and next buttons in step with the page a ViewPager shows, reading
 * the activity's tasks list and writing its button fields directly. onPageScrolled fires again and
 * again while a drag or settle is under way, so it refreshes both buttons each time.
 * onPageSelected reports the new page to the activity and refreshes only the next button.
 */
package com.drasato.gjyx.activity;

import android.support.v4.view.ViewPager;

import com.drasato.gjyx.R;
import com.drasato.gjyx.util.LogUtils;

class TaskDetailsPageListener implements ViewPager.OnPageChangeListener {

	final TaskDetailsActivity taskDetailsActivity;
	
	TaskDetailsPageListener(TaskDetailsActivity taskDetailsActivity) {
		this.taskDetailsActivity = taskDetailsActivity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// While scrolling, arg0 is the leftmost page in view. On the first page the previous
		// button turns white, is disabled and is marked selected; on any other page it is
		// re-enabled in grey.
		if (arg0==0) {
			taskDetailsActivity.prevButton.setTextColor(taskDetailsActivity.getResources().getColor(R.color.white));
			taskDetailsActivity.prevButton.setEnabled(false);
			taskDetailsActivity.prevButton.setSelected(true);
		}else {
			taskDetailsActivity.prevButton.setTextColor(taskDetailsActivity.getResources().getColor(R.color.bar_grey));
			taskDetailsActivity.prevButton.setEnabled(true);
			taskDetailsActivity.prevButton.setSelected(false);
		}
		// With three tasks the next button turns off only when arg0 is 2. With an empty list
		// size()-1 is -1, so no page matches and next stays enabled.
		if (arg0==taskDetailsActivity.tasks.size()-1) {
			taskDetailsActivity.nextButton.setTextColor(taskDetailsActivity.getResources().getColor(R.color.white));
			taskDetailsActivity.nextButton.setEnabled(false);
			taskDetailsActivity.nextButton.setSelected(true);
		}else {
			taskDetailsActivity.nextButton.setTextColor(taskDetailsActivity.getResources().getColor(R.color.bar_grey));
			taskDetailsActivity.nextButton.setEnabled(true);
			taskDetailsActivity.nextButton.setSelected(false);
		}
		
	}

	@Override
	public void onPageSelected(int arg0) {
		
		LogUtils.logDebug("onPageSelected():" + arg0);
		// The activity learns the page before the button changes; the previous button is left to
		// onPageScrolled.
		taskDetailsActivity.setCurrentPage(arg0);
		if (arg0==taskDetailsActivity.tasks.size()-1) {
			taskDetailsActivity.nextButton.setTextColor(taskDetailsActivity.getResources().getColor(R.color.white));
			taskDetailsActivity.nextButton.setEnabled(false);
			taskDetailsActivity.nextButton.setSelected(true);
		}else {
			taskDetailsActivity.nextButton.setTextColor(taskDetailsActivity.getResources().getColor(R.color.bar_grey));
			taskDetailsActivity.nextButton.setEnabled(true);
			taskDetailsActivity.nextButton.setSelected(false);
		}
		

	}	

}
