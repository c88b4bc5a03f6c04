/*
 * Shows a ten-page test as fragments in a ViewPager with previous and next buttons. At start it
 * looks in SettingsManager for a value under the user id followed by each page index. It opens the
 * pager on the first page without one and sends an analytics event when all ten pages have values.
 * The nav listeners and SecurityPageChangeListener share currentPage and firstUnfilledPage through
 * package-visible fields.
 */
package com.drasato.gjyx.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.adapter.MyFragmentPagerAdapter;
import com.drasato.gjyx.fragment.TestFragment;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SecurityActivity extends MFragmentActivity {
    private Context context = this;

    private ArrayList<Fragment> fragments;// 页卡内容
    ViewPager viewPager;

    public void initViews() {
        fragments = new ArrayList<Fragment>();
        // The count of 10 here must match pageFlags, the ten key suffixes below and the last-page
        // check (position 9) in SecurityPageChangeListener.
        for (int i = 0; i < 10; i++){
            TestFragment testFragment = TestFragment.newInstance(i);
            fragments.add(testFragment);
        }

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        SettingsManager settings = SettingsManager.getInstance(context);
        String userSign = StudyApplication.getInstance().getUserId();
        String[] pageFlags = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0" };

        // A page counts as done when a value is stored under userId + page index.
        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "0")))
            pageFlags[0] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "1")))
            pageFlags[1] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "2")))
            pageFlags[2] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "3")))
            pageFlags[3] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "4")))
            pageFlags[4] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "5")))
            pageFlags[5] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "6")))
            pageFlags[6] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "7")))
            pageFlags[7] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "8")))
            pageFlags[8] = "1";

        if (!StringUtils.isEmptyOrNull(settings.getString(userSign + "9")))
            pageFlags[9] = "1";

        // Picks the lowest index still marked "0": with pages 0 to 2 stored, the pager opens on
        // page 3. If all ten are stored no index matches, and the start page stays 0.
        for (int i = 0; i < pageFlags.length; i++) {
            if (pageFlags[i].equals("0")) {
                firstUnfilledPage = i;
                break;
            }
        }

        List<String> successTest = new ArrayList<String>();
        for (int i = 0; i < pageFlags.length; i++) {
            if (!pageFlags[i].equals("0"))
                successTest.add(pageFlags[i]);

            // The size reaches 10 only on the last pass and only if every flag is "1", so the
            // event fires at most once per call.
            if (successTest.size() == 10){
                MobclickAgent.onEvent(context,"wy_s_click_notice_testSuccess_count");
            }
        }

        // The page-change listener is attached only after this jump, so the move skips
        // onPageSelected and currentPage stays 0. firstUnfilledPage carries the real start
        // position for the first button click.
        viewPager.setCurrentItem(firstUnfilledPage);
        viewPager.setOnPageChangeListener(new SecurityPageChangeListener(this));
    }

    private List<String> titles = new ArrayList<String>();
    int currentPage = 0;
    void setCurrentPage(int index){
        this.currentPage = index;
    }
    private int pageCount = 100;

    List<View> views;
    private List<Integer> indexes = new ArrayList<Integer>();
    TextView prevButton;
    TextView nextButton;

    private void initNavButtons(){
        prevButton = (TextView) findViewById(R.id.button_prev);
        nextButton = (TextView) findViewById(R.id.button_next);

        prevButton.setOnClickListener(new SecurityPrevListener(this));
        nextButton.setOnClickListener(new SecurityNextListener(this));
    }

    /**
     * A non-zero value means the pager was moved here at start. The nav listeners use it for one
     * click, then reset it to 0; a page change resets it too.
     */
    int firstUnfilledPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        setTitle(R.string.risk_analysis);
        setLeftButton(R.string.title_back, true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        views = new ArrayList<View>();
        initViews();
        initNavButtons();
    }
}
