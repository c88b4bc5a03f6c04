/*
 * Moves the security pager one page back, mirroring the next button. The first click after start
 * steps from firstUnfilledPage and clears it, and later clicks use currentPage. A target of -1 is
 * clamped to page 0 by ViewPager.
 */
package com.drasato.gjyx.activity;

import android.view.View;

class SecurityPrevListener implements View.OnClickListener {
    final SecurityActivity activity;
    SecurityPrevListener(SecurityActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if ( activity.firstUnfilledPage != 0) {
            int destPage = activity.firstUnfilledPage - 1;
            activity.viewPager.setCurrentItem(destPage);
            activity.firstUnfilledPage = 0;
        } else {
            int destPage = activity.currentPage - 1;
            activity.viewPager.setCurrentItem(destPage);
        }
    }
}
