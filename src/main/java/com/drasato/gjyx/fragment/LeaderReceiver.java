/*
 * Reloads LeaderFragment's data on any broadcast it is registered for, setting isRefresh and
 * clearing isLoadingMore first, so loadData runs in refresh mode rather than load-more mode.
 */
package com.drasato.gjyx.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LeaderReceiver extends BroadcastReceiver {
    final LeaderFragment leaderFragment;

    LeaderReceiver(LeaderFragment leaderFragment) {
        this.leaderFragment = leaderFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        leaderFragment.isRefresh = true;
        leaderFragment.isLoadingMore = false;
        leaderFragment.loadData();
    }
}
