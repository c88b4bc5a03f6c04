/*
 * Keeps the security screen's buttons and page index in step with the pager. Scrolling disables
 * and greys out the previous button while on page 0. Selecting a page records it as currentPage,
 * clears firstUnfilledPage and disables the next button on page 9, the last of ten.
 */
package com.drasato.gjyx.activity;

import android.support.v4.view.ViewPager;

import com.drasato.gjyx.R;
import com.drasato.gjyx.util.LogUtils;

class SecurityPageChangeListener implements ViewPager.OnPageChangeListener {
    final SecurityActivity activity;
    SecurityPageChangeListener(SecurityActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
 
         //以下的位置判断是针对自定义tab的。注意按钮的enable和selected状态的设置
         //上一步按钮状态
         if (position==0) {
         	
         	// Position is the first page being displayed, so it stays 0 throughout a drag from
         	// page 0 to page 1. The button turns on only once page 1 has settled.
         	activity.prevButton.setTextColor(activity.getResources().getColor(R.color.item_disable));
             activity.prevButton.setEnabled(false);
             activity.prevButton.setSelected(true);
         	
         }else {
         	
         	activity.prevButton.setTextColor(activity.getResources().getColor(R.color.label_grey));
             activity.prevButton.setEnabled(true);
             activity.prevButton.setSelected(false);        	
         }
     
    }
    
    @Override
    public void onPageSelected(int position) {
        LogUtils.logDebug("onPageSelected():" + position);
        activity.setCurrentPage(position);
        // Cleared so that later button clicks step from the page actually reached rather than from
        // the start page.
        activity.firstUnfilledPage = 0;
        if (  position == 9 ){
        	
        	activity.nextButton.setTextColor(activity.getResources().getColor(R.color.item_disable));
            activity.nextButton.setEnabled(false);
            activity.nextButton.setSelected(true);
        }else {
        	
        	activity.nextButton.setTextColor(activity.getResources().getColor(R.color.label_grey));
            activity.nextButton.setEnabled(true);
            activity.nextButton.setSelected(false);
        }        
    }
}
