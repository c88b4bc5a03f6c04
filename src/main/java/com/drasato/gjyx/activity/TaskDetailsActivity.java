/*
 * Shows a task's detail items as pager pages, with the task id and title taken from intent extras.
 * With a network connection the details are fetched, and TaskDetailsCallback passes the body to
 * handleTaskResponse. Without one, the last saved response for that task is read from disk and
 * handled the same way. A "T" result is cached, each task becomes one TaskDetailFragment, and an
 * empty list disables both buttons.
 */
package com.drasato.gjyx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.adapter.MyFragmentPagerAdapter;
import com.drasato.gjyx.entry.TaskDetailsListInfo;
import com.drasato.gjyx.entry.TaskDetailsResInfo;
import com.drasato.gjyx.fragment.TaskDetailFragment;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.FileUtils;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.PathUtils;
import com.drasato.gjyx.util.ToastUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailsActivity extends MFragmentActivity {
    ViewPager viewPager;
    private ArrayList<Fragment> fragments;// 页卡内容
    Context context = this;
    private void requestTaskList(String setId) {
        ApiRequests.fetchTaskDetail(context, setId,
                                    new TaskDetailsCallback(this, context));
    }

    private String taskId;
    private String taskTitle;
    
    List<TaskDetailsListInfo> tasks = new ArrayList<TaskDetailsListInfo>();
    final void handleTaskResponse(String responseStr) {
        TaskDetailsResInfo response = GsonUtils.fromJson(responseStr, TaskDetailsResInfo.class);
        // response must not be null here. Any result other than "T" shows the response's error
        // text and leaves existing pages untouched.
        if (response.getResult().equals("T")) {
            tasks = response.getTasks();
            
            try {
                // The offline branch of loadTasks reads back this per-task file. A write failure
                // is only printed, and the pages are still built.
                FileUtils.writeStringToFile(responseStr, PathUtils.getTaskDetailsPath(StudyApplication.getInstance(),
                                                                                      taskId));
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            
            initViews();
            
            if (tasks.size() == 0) {
                nextButton.setTextColor(getResources().getColor(R.color.item_disable));
                nextButton.setEnabled(false);
                nextButton.setSelected(true);
                
                prevButton.setTextColor(getResources().getColor(R.color.item_disable));
                prevButton.setEnabled(false);
                prevButton.setSelected(true);
            }
        }
        else {
            // Show error message.
            ToastUtils.showToast(context, response.getError());
        }
    }
    
    private void initViews() {
        // Looked up here rather than in onCreate, so viewPager stays null until a "T" response has
        // been handled.
        viewPager = (ViewPager) findViewById(R.id.task_viewpager);
        fragments = new ArrayList<Fragment>();
        for (int i = 0; i < tasks.size(); i++) {
            TaskDetailFragment	testFragment = TaskDetailFragment.newInstance(tasks.get(i),taskId);
            fragments.add(testFragment);
        }

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOnPageChangeListener(new TaskDetailsPageListener(this));
    }

    int currentPage = 0;
    TextView prevButton;
    TextView nextButton;

    void setCurrentPage(int index) {
        this.currentPage = index;
    }
    
    private void initNavButtons() {
        prevButton = (TextView) findViewById(R.id.button_prev);
        nextButton = (TextView) findViewById(R.id.button_next);
        prevButton.setOnClickListener(new TaskDetailsPrevListener(this));
        nextButton.setOnClickListener(new TaskDetailsNextListener(this));
    }
    
    private void loadTasks() {
        Intent from = getIntent();
        taskId = from.getStringExtra("taskId");
        taskTitle = from.getStringExtra("taskTitle");
        
        // On this branch pages appear only once TaskDetailsCallback delivers a successful
        // response.
        if (NetworkUtil.isNetworkAvailable(context))
            requestTaskList(taskId);
        else {
            try {
                // A missing or unreadable cache file, or a NullPointerException while handling it,
                // is printed, and the screen is left without pages.
                String path = PathUtils.getTaskDetailsPath(context,taskId);
                String responseStr = FileUtils.readFileToString(path);
                handleTaskResponse(responseStr);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        
        this.setTitle(taskTitle);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        setLeftButton(R.string.title_back, true);
        
        // Buttons are bound before loading because the offline path handles the cached response
        // immediately and may disable them for an empty list.
        initNavButtons();
        loadTasks();
    }
}
