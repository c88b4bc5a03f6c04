/*
 * Waits one second on a background thread, then on the UI thread stops LeaderFragment's list
 * refresh indicator and clears its isRefresh flag; unlike LeaderRefreshTask it leaves the adapter
 * alone.
 */
package com.drasato.gjyx.fragment;

import android.os.AsyncTask;

class LeaderDelayRefreshTask extends AsyncTask<Void, Void, Void> {
    final LeaderFragment leaderFragment;

    LeaderDelayRefreshTask(LeaderFragment leaderFragment) {
        this.leaderFragment = leaderFragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        leaderFragment.listView.stopRefresh();
        leaderFragment.isRefresh = false;
    }
}
