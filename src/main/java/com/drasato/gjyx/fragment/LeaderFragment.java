/*
 * Shows a paged list of leader messages with pull-to-refresh and load-more. When the view is
 * created it requests page 0 if the network is up; otherwise it parses the last cached JSON
 * response as a refresh. Network requests carry LeaderLoadCallback together with a request key.
 * parseAndShow turns a response into rows: a refresh replaces the list, a load-more appends to it,
 * and any response that holds data is written back as the cache. The flags isRefresh and
 * isLoadingMore decide in loadData which page is asked for. A broadcast receiver is registered in
 * onViewCreated and released in onDestroyView.
 */
package com.drasato.gjyx.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.gjyx.BaseFragment;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.adapter.LeaderListAdapter;
import com.drasato.gjyx.entry.LeaderListInfo;
import com.drasato.gjyx.entry.LeaderMsgInfo;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.DateUtils;
import com.drasato.gjyx.util.FileUtils;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.PathUtils;
import com.drasato.gjyx.util.ToastUtils;
import com.drasato.gjyx.widget.XListView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LeaderFragment extends BaseFragment implements XListView.IXListViewListener {
    XListView listView;
    LeaderListAdapter adapter;
    Boolean isRefresh = true;
    Boolean isLoadingMore = false;
    /**
     * Page index sent with each request. It is reset to 0 on refresh and raised by one on each
     * load-more while the list holds rows.
     */
    private int page = 0;
    List<LeaderListInfo> leaderList = new ArrayList<>();
    /**
     * Holds the last parsed page. On refresh this same list object becomes leaderList, so later
     * load-more results are appended into it.
     */
    List<LeaderListInfo> fetchedList = new ArrayList<>();
    /**
     * LeaderReceiver is given this fragment, and it is registered with the activity rather than
     * with the fragment.
     */
    BroadcastReceiver dataReceiver = new LeaderReceiver(this);
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_leader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (XListView) view.findViewById(R.id.leader_list);
        emptyView = (TextView) view.findViewById(R.id.empty_layout);
        isRefresh = true;
        initListView();

        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            loadData();
        } else {
            try {
                // Offline, the cached response is replayed with the refresh key, so it replaces
                // the list just as a fresh first page would. A NullPointerException here is taken
                // to mean no cache exists, and it is only logged, which leaves the list empty.
                String json = FileUtils.readFileToString(PathUtils.getLeaderMessagePath(getActivity()));
                parseAndShow(json, "isRefresh");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                LogUtils.logError("领队没有缓存");
            }
        }

        // The receiver is registered on the activity, so onDestroyView unregisters it. Registering
        // here, each time the view is created, keeps each register call paired with one unregister
        // call.
        IntentFilter filter = new IntentFilter("data.broadcast.action");
        getActivity().registerReceiver(dataReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(dataReceiver);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        LogUtils.logError("加载更多的方法");
        // loadData checks isRefresh before isLoadingMore, so this flag leads to a page advance
        // only while isRefresh is false.
        isLoadingMore = true;
        loadData();
    }

    @Override
    public void onRefresh() {
        LogUtils.logError("刷新数据的方法");
        // Clearing isLoadingMore together with setting isRefresh makes loadData take the refresh
        // branch and start again from page 0.
        isRefresh = true;
        isLoadingMore = false;
        loadData();
    }

    private void initListView() {
        adapter = new LeaderListAdapter(getActivity(), leaderList);
        listView.setAdapter(adapter);
        // Turns on the footer pull, so the list calls onLoadMore; this fragment receives both the
        // refresh and the load-more callbacks.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    final void loadData() {
        if (isRefresh) {
            page = 0;
            fetchLeaders(page, "isRefresh");
        } else if (isLoadingMore) {
            // Example: with 20 rows shown and page at 0, a load-more requests page 1. With an
            // empty list, page drops back to 0, so the first page is fetched again instead of a
            // later one.
            if (leaderList.size() > 0) {
                page++;
            } else if(leaderList.size()==0){
                page=0;
            }
            LogUtils.logError("加载状态:" + page);
            fetchLeaders(page, "isLoadMore");
        }
    }

    private void fetchLeaders(int page, String requestKey) {
        LogUtils.logError("最后的数字：" + page);
        // The request key travels with the callback, so the response can later be handled as a
        // replace ("isRefresh") or an append ("isLoadMore").
        ApiRequests.fetchNews(getActivity(), page, new LeaderLoadCallback(this,getActivity(),requestKey));
    }

    void parseAndShow(String json, String requestKey) {
        // A null data list means the response held nothing: the list is hidden and the empty view
        // shown, unless a load-more finds no further rows; the cache is left unchanged.
        fetchedList = GsonUtils.fromJson(json, LeaderMsgInfo.class).getData();
        if (fetchedList != null) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // A refresh swaps in the new list, builds a new adapter over it, stamps the refresh
            // time and then runs LeaderRefreshTask with this fragment.
            if (requestKey.equals("isRefresh")) {
                leaderList=fetchedList;
                adapter = new LeaderListAdapter(getActivity(), leaderList);
                listView.setAdapter(adapter);
                listView.setRefreshTime(DateUtils.formatCurrentTime());
                new LeaderRefreshTask(this).execute(null, null, null);
            } else if (requestKey.equals("isLoadMore")) {
                // A load-more appends to the current list and builds a new adapter over the grown
                // list rather than notifying the old one. It then ends the footer loading state
                // and clears the flag, so a later pull can start a new load.
                leaderList.addAll(fetchedList);
                adapter = new LeaderListAdapter(getActivity(), leaderList);
                listView.setAdapter(adapter);
                listView.stopLoadMore();
                isLoadingMore=false;
            }
            // Only a response with a data list is cached, so the offline path replays the last
            // response that held rows. A failed write is printed and otherwise ignored.
            try {
                FileUtils.writeStringToFile(json, PathUtils.getLeaderMessagePath(StudyApplication.getInstance()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Example: a load-more that returns no data while 20 rows are shown keeps the list
            // visible. The same result on a refresh, or with an empty list, hides the list and
            // shows the empty view.
            if (!requestKey.equals("isLoadMore") || leaderList.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            // This toast appears for every response without data, including a refresh.
            ToastUtils.showToast(getActivity(), "没有更多数据了");
            if (requestKey.equals("isRefresh")) {
                new LeaderDelayRefreshTask(this).execute(null, null, null);
            } else if (requestKey.equals("isLoadMore")) {
                // Both branches clear the load state, so the next pull can try again.
                listView.stopLoadMore();
                isLoadingMore = false;
            }
        }
    }
}
