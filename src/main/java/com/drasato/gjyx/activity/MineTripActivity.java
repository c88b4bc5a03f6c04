/*
 * Shows the user's trip plan as a list. With a network it requests the plan through
 * ApiRequests.fetchTripPlan; without one it reads the last cached reply from a per-user file.
 * showTripList parses either source, rewrites the cache on a successful result, fills the list
 * with a TripListAdapter and scrolls to the current day from StudyApplication. onCreate must set
 * the layout before initViews looks up the list, and initViews must run before loading because
 * showTripList uses listView.
 */
package com.drasato.gjyx.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.TitleActivity;
import com.drasato.gjyx.adapter.TripListAdapter;
import com.drasato.gjyx.entry.TripListInfo;
import com.drasato.gjyx.entry.TripResInfo;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.FileUtils;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.PathUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 我的行程
 * 
 */
public class MineTripActivity extends TitleActivity {

    private static final String TAG = MineTripActivity.class.getSimpleName();

    private TripListAdapter tripAdapter;
    
    private ListView listView;

    private Context context = this;


    private void initViews() {
        listView = (ListView) findViewById(R.id.trip_list_view1);
    }
    
    // 展示行程列表
    protected void showTripList(String responseInfo) {
        TripResInfo tripResInfo = GsonUtils.fromJson(responseInfo, TripResInfo.class);
        // Only a result of "T" is shown; any other result leaves the list and the cache untouched.
        if (tripResInfo.getResult().equals("T")) {
            try {
                // 写入缓存
                FileUtils.writeStringToFile(responseInfo, PathUtils.getMyTripListPath(StudyApplication.getInstance(), StudyApplication.getInstance().getUserId()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 添加listivew适配器
            List<TripListInfo> tripInfolist = tripResInfo.getData();
            tripAdapter = new TripListAdapter(context, tripInfolist, listView);
            listView.setAdapter(tripAdapter);

            // 滚动到对应的天数
            int days = Integer.valueOf(StudyApplication.getInstance().getCurDay());
            // Clamps the scroll target: a current day above the total day count, or at or below
            // zero, becomes 0. Example: day 3 of 10 stays 3 and selects row index 2, the third
            // row.
            if (days > Integer.valueOf(StudyApplication.getInstance().getDay())) {
                days = 0;
            } else if (days <= 0) {
                days = 0;
            }
            listView.setSelection(days - 1);
        }
    }

    private void loadTripList() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            requestTripList();
        } else {
            try {
                // 从缓存加载行程数据
                String tripListStr = FileUtils.readFileToString(PathUtils.getMyTripListPath(context, StudyApplication.getInstance().getUserId()));
                if (tripListStr != null) {
                    showTripList(tripListStr);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }catch (NullPointerException e) {
                LogUtils.logError("行程没有缓存");
            }            
        }
    }

    // 请求行程列表
    private void requestTripList() {
        
        ApiRequests.fetchTripPlan(context, new MineTripCallback(this, context));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_trip);
        setTitle(R.string.trip_title);
        setLeftButton(R.string.back, true); 
        initViews();
        // 加载行程
        loadTripList();

    }

}
