/*
 * Receives the outcome of an HTTP request made for LeaderFragment. On success the raw response
 * body is handed to parseAndShow along with the requestKey fixed at construction, so the fragment
 * can tell which request answered; on failure the list's indicators are stopped as described
 * below.
 */
package com.drasato.gjyx.fragment;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.R;
import com.drasato.gjyx.net.BaseRequestCallback;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.ToastUtils;

class LeaderLoadCallback extends BaseRequestCallback {
    final LeaderFragment leaderFragment;
    private final String requestKey;

    LeaderLoadCallback(LeaderFragment leaderFragment, Context context, String requestKey) {
        super(context);
        this.leaderFragment = leaderFragment;
        this.requestKey = requestKey;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // super.onSuccess is not called here, so only parseAndShow handles the result.
        leaderFragment.parseAndShow(responseInfo.result, requestKey);
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Toasts only when the network is unavailable. Any failure stops the refresh and
        // load-more indicators.
        if (!NetworkUtil.isNetworkAvailable(leaderFragment.getActivity())) {
            ToastUtils.showToast(leaderFragment.getActivity(), R.string.promoption_network_not_available);
        }
        leaderFragment.listView.stopRefresh();
        // Cleared together with stopRefresh so the flag matches the indicator.
        leaderFragment.isRefresh = false;
        leaderFragment.listView.stopLoadMore();
    }
}
