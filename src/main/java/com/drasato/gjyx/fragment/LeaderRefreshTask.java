/*
 * Waits one second off the UI thread, then on the UI thread redraws LeaderFragment's list through
 * adapter.notifyDataSetChanged, stops the refresh indicator and clears isRefresh.
 */
package com.drasato.gjyx.fragment;

import android.os.AsyncTask;

class LeaderRefreshTask extends AsyncTask<Void, Void, Void> {
    final LeaderFragment leaderFragment;

    LeaderRefreshTask(LeaderFragment leaderFragment) {
        this.leaderFragment = leaderFragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The sleep only adds delay; if it throws, the trace is printed and onPostExecute
            // still runs.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        leaderFragment.adapter.notifyDataSetChanged();
        leaderFragment.listView.stopRefresh();
        leaderFragment.isRefresh = false;
    }
}
