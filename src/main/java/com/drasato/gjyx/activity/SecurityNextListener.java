/*
 * Moves the security pager one page forward. The first click after start steps from
 * firstUnfilledPage, because currentPage is still 0 then, and clears that field so later clicks
 * use currentPage. ViewPager clamps targets past the last page.
 */
package com.drasato.gjyx.activity;

import android.view.View;

class SecurityNextListener implements View.OnClickListener {
    final SecurityActivity activity;
    SecurityNextListener(SecurityActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if ( activity.firstUnfilledPage != 0 ) {
            int destPage = activity.firstUnfilledPage + 1;
            activity.viewPager.setCurrentItem(destPage );
            activity.firstUnfilledPage = 0;
        } else {
            int destPage = activity.currentPage + 1;
            activity.viewPager.setCurrentItem(destPage );
        }
    }
}
