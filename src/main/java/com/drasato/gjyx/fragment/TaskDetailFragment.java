/*
 * Shows one quiz item that arrives through fragment arguments: its question, its analysis and an
 * optional image. An item with more than one option is shown as a choice question, with one radio
 * button per option. Any other item is shown as an open question, with a submit button. Earlier
 * answers come from the item's answer field and, when offline, from values stored in
 * SettingsManager under userId + taskId + topicId. A matching option gets a cross or a check
 * drawable, and the answer panel is revealed. Option changes and submit taps go to listener
 * classes that receive this fragment, and submitAnswer posts an answer together with
 * TaskDetailReceiveCallback.
 */
package com.drasato.gjyx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.drasato.gjyx.BaseFragment;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.entry.TaskDetailsListInfo;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;

import java.util.Map;

public class TaskDetailFragment extends BaseFragment{
    TaskDetailsListInfo taskInfo;
    String taskId;
    String userId;
    private ImageView imageView;
    LinearLayout answerLayout;
    RadioGroup optionGroup;
    Button submitButton;
    boolean canAnswer=true;
    String correctAnswer;
    private TextView questionText;
    private TextView analysisText;
    private TextView typeText;
    private TextView subTitleText;
    private String answer;

    /**
     * onCreateView reads "data" and "taskId" from the arguments, so the fragment must be created
     * through this method. Without arguments, getArguments returns null.
     */
    public static TaskDetailFragment newInstance(TaskDetailsListInfo taskInfo,String taskId){
        TaskDetailFragment detailFragment=new TaskDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("data", taskInfo);
        bundle.putString("taskId",taskId);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View detailsView=inflater.inflate(R.layout.layout_task_detail_list, container,false);
        Bundle bundle=getArguments();
        taskInfo= (TaskDetailsListInfo) bundle.getSerializable("data");
        taskId=bundle.getString("taskId");
        String taskCorrectA = taskInfo.getTaskCorrectA();
        if(!StringUtils.isEmptyOrNull(taskCorrectA)){
            // The stored correct index is raised by one before being compared with the option
            // tags. For example, taskCorrectA "2" gives correctAnswer "3", so the option with key
            // "3" is marked correct. An empty or null value leaves correctAnswer null, and then no
            // option is marked at all. A non-numeric value throws NumberFormatException.
            correctAnswer=String.valueOf(Integer.valueOf(taskCorrectA)+1);
        }

        // The views must be bound before showTask fills them and before bindListeners attaches to
        // optionGroup and submitButton.
        bindViews(detailsView);
        showTask(taskInfo);
        bindListeners();
        return detailsView;
    }

    private void bindListeners() {
        optionGroup.setOnCheckedChangeListener(new TaskDetailCheckListener(this));
        submitButton.setOnClickListener(new TaskDetailSkipListener(this));
    }
    private void bindViews(View detailsView) {
        optionGroup=(RadioGroup)detailsView.findViewById(R.id.option_group);
        answerLayout=(LinearLayout)detailsView.findViewById(R.id.answer_layout);
        submitButton = (Button) detailsView.findViewById(R.id.submit_button);
        imageView= (ImageView) detailsView.findViewById(R.id.iv_task_image);
        answerLayout= (LinearLayout) detailsView.findViewById(R.id.answer_layout);
        questionText= (TextView) detailsView.findViewById(R.id.question_text);
        analysisText= (TextView) detailsView.findViewById(R.id.analysis_text);
        typeText= (TextView) detailsView.findViewById(R.id.tv_type);
        subTitleText= (TextView) detailsView.findViewById(R.id.tv_sub_title);
    }

    private void showTask(TaskDetailsListInfo taskInfo) {
        // userId forms the first part of the preference key under which local answers are saved.
        userId = StudyApplication.getInstance().getUserId();

        questionText.setText(taskInfo.getTaskQ());
        analysisText.setText(taskInfo.getTaskAnalysis());
        BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
        if (StringUtils.isEmptyOrNull(taskInfo.getImageUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            // The item holds a relative image path, which is joined to the app host; items without
            // a path hide the image view instead.
            bitmapUtils.display(imageView, ApiUrls.appHostUrl + taskInfo.getImageUrl());
        }
        Map<String, String> options = taskInfo.getTaskA();
        // More than one option makes this a choice question; zero or one option falls through to
        // the open-question branch.
        if (options.size() > 1) {//单选
            typeText.setText("单选题");
            for (String s : options.keySet()) {
                RadioButton button = new RadioButton(getActivity());
                button.setButtonDrawable(R.drawable.radiobutton);
                button.setPadding(10, 40, 0, 0);
                button.setTextColor(getResources().getColor(R.color.gray));
                button.setGravity(Gravity.BOTTOM);
                // The option key, parsed as an integer, becomes the button's tag and is the value
                // compared with the answers. A non-numeric key throws NumberFormatException.
                button.setTag(Integer.valueOf(s));
                LogUtils.logError("s:" + options);
                button.setText(options.get(s));
                this.answer = taskInfo.getAnswer();
                int id = (Integer) button.getTag();
                // Offline, the locally saved choice is marked in addition to the server's answer
                // checked below. Example: with correctAnswer "3" and a stored "2", button 2 gets
                // pic_no, button 3 gets pic_yes, and the answer panel shows.
                if(!NetworkUtil.isNetworkAvailable(getActivity())){
                    String localAnswer = SettingsManager.getInstance(getActivity()).getString(userId + taskId+taskInfo.getTopicId());
                    if(!StringUtils.isEmptyOrNull(localAnswer)){
                        if(String.valueOf(id).equals(localAnswer)&&correctAnswer!=null&&!correctAnswer.equals(localAnswer)){//回答错误
                            button.setButtonDrawable(R.drawable.pic_no);
                            answerLayout.setVisibility(View.VISIBLE);
                        }if(String.valueOf(id).equals(correctAnswer)){//回答正确
                            button.setButtonDrawable(R.drawable.pic_yes);
                            answerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The server's answer field is applied by the same rules as the local choice
                // above, and it is checked online and offline alike.
                if (!StringUtils.isEmptyOrNull(answer)) {
                    if (String.valueOf(id).equals(answer)&&correctAnswer!=null&&!correctAnswer.equals(answer)) {//回答错误
                        button.setButtonDrawable(R.drawable.pic_no);
                        answerLayout.setVisibility(View.VISIBLE);
                    }
                    if (String.valueOf(id).equals(correctAnswer)) {//回答正确
                        button.setButtonDrawable(R.drawable.pic_yes);
                        answerLayout.setVisibility(View.VISIBLE);
                    }
                }
                optionGroup.addView(button, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        } else {//解答题
            submitButton.setVisibility(View.VISIBLE);
            typeText.setText("解答题");
            if(!NetworkUtil.isNetworkAvailable(getActivity())){//离线缓存相关逻辑
                // Offline, a true flag stored under the same userId + taskId + topicId key marks
                // the open question as already submitted. The panel is then shown, and the button
                // is disabled and set to selected.
                boolean isSubmit = SettingsManager.getInstance(getActivity()).getBoolean(userId + taskId + taskInfo.getTopicId());
                if(isSubmit){
                    answerLayout.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(false);
                    submitButton.setSelected(true);
                }

            }
            // A task state of "1" reveals the answer and locks the submit button in the same way,
            // whatever the network state.
            if (taskInfo.getTaskState().equals("1")) {//显示答案
                answerLayout.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setSelected(true);
            }

        }
    }

    void submitAnswer(String topicId, String answer) {
        // Sends the answer with a fixed "1" argument. The callback is given this fragment and the
        // answer text.
        ApiRequests.submitTaskAnswer(getActivity(),taskId,topicId,"1",answer,new TaskDetailReceiveCallback(this,getActivity(),answer));
    }
}
