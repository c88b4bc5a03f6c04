/*
 * Shows the day's task list with a survey footer, and a daily feedback card above it. The card
 * switches among three inflated layouts: default (satisfied and dissatisfied buttons), pending,
 * and evaluated. Each onResume reloads the screen. Online, it requests the task list and the trip
 * plan through callbacks that receive this fragment. Offline, it replays JSON cached at fixed
 * paths through handleTasks and handleTimeZone, and both methods rewrite their cache whenever a
 * result is "T". The card shown depends on a SettingsManager value stored under the current day.
 * The evaluated card's link opens TaskEvaluateActivity for a result.
 */
package com.drasato.gjyx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.BaseFragment;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.activity.TaskEvaluateActivity;
import com.drasato.gjyx.adapter.TaskListAdapter;
import com.drasato.gjyx.config.RequestKeys;
import com.drasato.gjyx.entry.TaskListInfo;
import com.drasato.gjyx.entry.TaskResInfo;
import com.drasato.gjyx.entry.TaskTimeZoneInfo;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.FileUtils;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.PathUtils;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;
import com.drasato.gjyx.util.ToastUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment implements View.OnClickListener {
    private ListView listView;
    private View footerView;
    private Button satisfiedButton;
    private Button dissatisfiedButton;
    private TextView evaluateTextView;
    private RelativeLayout pendingLayout;
    private LinearLayout defaultLayout;
    private TextView dayTitle;
    private TextView journeyText;
    /**
     * Holds exactly one of the three feedback cards at a time; each switch removes all children
     * before adding the new card.
     */
    FrameLayout container;
    RelativeLayout evaluatedLayout;
    private TaskListAdapter adapter;
    List<TaskListInfo> taskList = new ArrayList<>();
    TaskResInfo taskResInfo;
    TaskTimeZoneInfo timeZoneInfo;
    /**
     * A per-user settings value; any non-empty value changes the footer text into a link-style
     * hint.
     */
    String savedState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_task, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = (FrameLayout) view.findViewById(R.id.container);
        listView = (ListView) view.findViewById(R.id.task_list);
        // The footer is inflated here, before bindListeners attaches its click listener and before
        // refreshData reads its text view.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_task_list_footer, null);
        bindViews(view);
        bindListeners();
        // The footer is added before onResume sets any adapter; on older platform versions a
        // footer added after setAdapter throws an IllegalStateException.
        listView.addFooterView(footerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This compares the result code, not the request code. On a match, the current day is
        // saved as "0" and the pending card is shown. This needs timeZoneInfo, which is set by
        // handleTimeZone. The saved "0" also makes the reload in onResume choose the pending card
        // again.
        if (resultCode == RequestKeys.requestCodeSecond) {
            SettingsManager.getInstance(getActivity()).putString(timeZoneInfo.getCurDay(), "0");
            container.removeAllViews();
            container.addView(pendingLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the screen is refreshed after returning from the evaluation
        // screen or from any other activity.
        refreshData();
    }

    private void refreshData() {
        String userId = StudyApplication.getInstance().getUserId();
        savedState = SettingsManager.getInstance(getActivity()).getString(userId);
        if (!StringUtils.isEmptyOrNull(savedState)) {
            TextView tv = (TextView) footerView.findViewById(R.id.text_view);
            tv.setText(R.string.suggest_detail);
            tv.setTextColor(getResources().getColor(R.color.dark_blue));
        }
        try {
            // Online, the two requests run independently, and either callback may arrive first.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                requestTasks();
                requestTimeZone();
            } else {
                // Both cache files are read before either one is parsed. So if the task-list read
                // throws, the feedback cache is not read either, and the exception is only printed
                // or logged.
                String taskListJson = FileUtils.readFileToString(PathUtils.getTaskListPath(getActivity()));
                String feedbackJson = FileUtils.readFileToString(PathUtils.getTaskFeedbackPath(getActivity()));
                if (!StringUtils.isEmptyOrNull(taskListJson)) {
                    handleTasks(taskListJson);
                } else {
                    // With no cached list, an adapter over the current taskList is still set, so
                    // the list and its footer are displayed even when there are no tasks.
                    adapter = new TaskListAdapter(getActivity(), taskList);
                    listView.setAdapter(adapter);
                }
                if (!StringUtils.isEmptyOrNull(feedbackJson)) {
                    handleTimeZone(feedbackJson);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            LogUtils.logError("任务列表位置没有数据");
        }
    }

    private void requestTimeZone() {
        ApiRequests.fetchTripPlan(getActivity(), new TaskDataCallback(this,getActivity()));
    }

    private void requestTasks() {
        ApiRequests.fetchTaskList(getActivity(),new TaskLoadCallback(this,getActivity()));
    }

    private void bindListeners() {
        satisfiedButton.setOnClickListener(this);
        dissatisfiedButton.setOnClickListener(this);
        evaluateTextView.setOnClickListener(this);
        listView.setOnItemClickListener(new TaskItemClickListener(this));
        footerView.setOnClickListener(new TaskSurveyClickListener(this));
    }

    private void bindViews(View view) {
        defaultLayout = (LinearLayout) View.inflate(getActivity(), R.layout.layout_task_evaluate_default, null);
        evaluatedLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.layout_task_evaluate_finished, null);
        pendingLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.layout_task_evaluate_pending, null);
        satisfiedButton = (Button) defaultLayout.findViewById(R.id.happy_button);
        dissatisfiedButton = (Button) defaultLayout.findViewById(R.id.sad_button);
        dayTitle = (TextView) view.findViewById(R.id.tv_day_title);
        journeyText = (TextView) view.findViewById(R.id.tv_day_content);
        evaluateTextView = (TextView) evaluatedLayout.findViewById(R.id.tv_evaluate);
    }

    void handleTimeZone(String json) {
        timeZoneInfo = GsonUtils.fromJson(json, TaskTimeZoneInfo.class);
        // A null parse is ignored. Only a result of "T" is cached and displayed; any other result
        // toasts the server's error text.
        if (timeZoneInfo != null) {
            if (timeZoneInfo.getResult().equals("T")) {
                try {
                    FileUtils.writeStringToFile(json, PathUtils.getTaskFeedbackPath(StudyApplication.getInstance()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The current day and the team leaders are stored on the application object, where
                // code outside this fragment can reach them.
                StudyApplication.getInstance().setCurDay(timeZoneInfo.getCurDay());
                dayTitle.setText("每日反馈-Day" + timeZoneInfo.getCurDay());
                journeyText.setText(timeZoneInfo.getJourneyDesc());
                StudyApplication.getInstance().setTeamLeaders(timeZoneInfo.getTeamleader());
                // Example: if the value stored for the current day is "1", the evaluated card
                // shows. If it is "0", as saved by onActivityResult, the pending card shows. Any
                // other value shows the default card with the two buttons.
                String state = SettingsManager.getInstance(getActivity()).getString(timeZoneInfo.getCurDay());
                if (state.equals("1")) {
                    container.removeAllViews();
                    container.addView(evaluatedLayout);
                } else if (state.equals("0")) {
                    container.removeAllViews();
                    container.addView(pendingLayout);
                } else {
                    container.removeAllViews();
                    container.addView(defaultLayout);
                }
            } else {
                ToastUtils.showToast(getActivity(), timeZoneInfo.getError());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons submit for day "1", and the "yes" or "no" result is passed on to
            // TaskEvaluateCallback.
            case R.id.happy_button:
                MobclickAgent.onEvent(getActivity(),"wy_s_click_task_satisfied_count");
                submitEvaluation("1", "yes");
                break;
            case R.id.sad_button:
                MobclickAgent.onEvent(getActivity(),"wy_s_click_task_dissatisfied_count");
                submitEvaluation("1", "no");
                break;
            case R.id.tv_evaluate:
                MobclickAgent.onEvent(getActivity(),"wy_s_click_task_url_count");
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(),TaskEvaluateActivity.class), RequestKeys.requestCodeFirst);
                break;
            default:
                break;
        }
    }

    private void submitEvaluation(final String targetDay, final String evaluateResult) {
        // Only the day is sent to the server; the seven other fields are null, and the result
        // travels in the callback instead.
        ApiRequests.submitAssessment(getActivity(),targetDay,null,null,null,null,null,null,null,new TaskEvaluateCallback(this,getActivity(),targetDay,evaluateResult));
    }

    void handleTasks(String json) {
        taskResInfo = GsonUtils.fromJson(json, TaskResInfo.class);
        // On "T", the raw JSON is cached and the list is replaced by the server's tasks. Otherwise
        // the adapter is rebuilt over the existing taskList, so the rows already shown stay
        // visible.
        if (taskResInfo.getResult().equals("T")) {
            try {
                FileUtils.writeStringToFile(json, PathUtils.getTaskListPath(StudyApplication.getInstance()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            taskList = taskResInfo.getTasks();
            adapter = new TaskListAdapter(getActivity(), taskList);
            listView.setAdapter(adapter);
        } else {
            adapter = new TaskListAdapter(getActivity(), taskList);
            listView.setAdapter(adapter);
        }
    }


}
