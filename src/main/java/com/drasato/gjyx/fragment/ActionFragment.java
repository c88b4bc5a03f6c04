/*
 * Shows a menu of four tappable rows and turns each tap into an analytics event plus a screen
 * change. onViewCreated first binds the four row layouts and then registers the fragment itself as
 * their click listener, so onClick tells the rows apart by view id. The security, notice and trip
 * rows each open an activity of the app. The video row instead hands a fixed URL to any installed
 * MP4 player, and only when a network connection is available.
 */
package com.drasato.gjyx.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.BaseFragment;
import com.drasato.gjyx.R;
import com.drasato.gjyx.activity.MineTripActivity;
import com.drasato.gjyx.activity.NoticeActivity;
import com.drasato.gjyx.activity.SecurityActivity;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.ToastUtils;

public class ActionFragment extends BaseFragment implements View.OnClickListener{
    private RelativeLayout securityLayout;
    private RelativeLayout videoLayout;
    private RelativeLayout noticeLayout;
    private RelativeLayout tripLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_action, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run before setListeners, because setListeners uses the fields that
        // bindViews fills; in the other order the first setOnClickListener call would throw a
        // NullPointerException.
        bindViews(view);
        setListeners();
    }



    private void setListeners() {
        securityLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        tripLayout.setOnClickListener(this);
    }

    private void bindViews(View view) {
        securityLayout= (RelativeLayout) view.findViewById(R.id.security_layout);
        videoLayout= (RelativeLayout) view.findViewById(R.id.video_layout);
        noticeLayout= (RelativeLayout) view.findViewById(R.id.notice_layout);
        tripLayout= (RelativeLayout) view.findViewById(R.id.trip_layout);
    }

    @Override
    public void onClick(View v) {
        // Each branch logs a Umeng event before it starts a screen. Click ids outside these four
        // cases fall through without any action.
        switch (v.getId()) {
            case R.id.security_layout://安全测试
                MobclickAgent.onEvent(getActivity(),"wy_s_click_notice_test_count");
                Intent intent =new Intent(getActivity(), SecurityActivity.class);
                startActivity(intent);
                break;
            case R.id.video_layout://视频
                MobclickAgent.onEvent(getActivity(),"wy_s_click_notice_video_count");
                // With no network the branch shows a toast and returns before any Intent is built,
                // so no player is launched.
                if(!NetworkUtil.isNetworkAvailable(getActivity())){
                    ToastUtils.showToast(getActivity(),R.string.video_error);
                    return;
                }
                Uri uri = Uri.parse(ApiUrls.sampleVideoUrl);
                // ACTION_VIEW with the explicit "video/mp4" type lets the system choose any app
                // that declares it can play MP4 data from that URI.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setDataAndType(uri, "video/mp4");
                startActivity(intent1);
                break;
            case R.id.notice_layout://旅程通知
                MobclickAgent.onEvent(getActivity(),"wy_s_click_notice_yxnotice_count");
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.trip_layout://我的旅程
                MobclickAgent.onEvent(getActivity(),"wy_s_click_notice_trip_count");
                startActivity(new Intent(getActivity(),MineTripActivity.class));
                break;
        }
    }
}
