/*
 * Collects a service evaluation and submits it. Rating buttons come in pairs: bindListeners
 * selects A, C, E and G at the start, and clicking the unselected button of a pair swaps the pair
 * and records a value in selectedChoices. On submit with a network connection, an analytics event
 * is sent. submitEvaluation then turns the stored choices into four strings, defaulting null or
 * empty ones to "1", and sends them with the feedback text.
 */
package com.drasato.gjyx.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.TitleActivity;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.StringUtils;
import com.drasato.gjyx.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Rating form with four questions of two buttons each, plus free-text feedback, sent with the
 * application's assessId as its assessment id.
 */
public class TaskEvaluateActivity extends TitleActivity {
    private Button submitButton;
    private Button ratingButtonA, ratingButtonB, ratingButtonC;
    private Button ratingButtonD, ratingButtonE, ratingButtonF;
    private Button ratingButtonG, ratingButtonH;
    private LinearLayout ratingContainer;
    private EditText feedbackInput;
    
    private String assessId, choiceValue1, choiceValue2, choiceValue3, choiceValue4;
    
    private String feedbackText;
    
    Context context = this;

    /**
     * One entry per question: the key is the question ID (button tag / 10),
     * the value is the choice digit (tag % 10) read from the paired button.
     */
    private Map<Integer, Integer> selectedChoices = new HashMap<Integer, Integer>();

    private void initViews() {
        feedbackInput = (EditText) findViewById(R.id.feedback_input);
        ratingContainer = (LinearLayout) findViewById(R.id.rating_container);

        submitButton = (Button) findViewById(R.id.button_submit);

        ratingButtonA = (Button) findViewById(R.id.rating_button_a);
        ratingButtonB = (Button) findViewById(R.id.rating_button_b);
        ratingButtonC = (Button) findViewById(R.id.rating_button_c);
        ratingButtonD = (Button) findViewById(R.id.rating_button_d);
        ratingButtonE = (Button) findViewById(R.id.rating_button_e);
        ratingButtonF = (Button) findViewById(R.id.rating_button_f);
        ratingButtonG = (Button) findViewById(R.id.rating_button_g);
        ratingButtonH = (Button) findViewById(R.id.rating_button_h);
    }

    private void bindListeners() {
        // These buttons start out selected, but nothing goes into selectedChoices, so an untouched
        // form submits the defaults set in submitEvaluation.
        ratingButtonA.setSelected(true);
        ratingButtonC.setSelected(true);
        ratingButtonE.setSelected(true);
        ratingButtonG.setSelected(true);

        // The activity itself listens for submit and all eight rating buttons, and onClick tells
        // them apart by view id.
        submitButton.setOnClickListener(this);

        ratingButtonA.setOnClickListener(this);
        ratingButtonB.setOnClickListener(this);
        ratingButtonC.setOnClickListener(this);
        ratingButtonD.setOnClickListener(this);
        ratingButtonE.setOnClickListener(this);
        ratingButtonF.setOnClickListener(this);
        ratingButtonG.setOnClickListener(this);
        ratingButtonH.setOnClickListener(this);
    }

    private void submitEvaluation() {
        // Every pass reads the same four keys, so the loop only matters in whether it runs. With
        // no stored choice, the values keep their earlier contents, which are null on a first
        // submit.
        for (Integer question : selectedChoices.keySet()) {
            choiceValue1 = String.valueOf(selectedChoices.get(1));
            choiceValue2 = String.valueOf(selectedChoices.get(2));
            choiceValue3 = String.valueOf(selectedChoices.get(3));
            choiceValue4 = String.valueOf(selectedChoices.get(4));
        }

        
        assessId = StudyApplication.getInstance().getAssessId();
        feedbackText = feedbackInput.getText().toString();
        
        
        // A null or empty value becomes "1", so an untouched form sends "1" for all four questions
        // on its first submit.
        if (StringUtils.isEmptyOrNull(choiceValue1)){
            choiceValue1 = "1";
        }

        if (StringUtils.isEmptyOrNull(choiceValue2)){
            choiceValue2 = "1";
        }
        
        if (StringUtils.isEmptyOrNull(choiceValue3)){
            choiceValue3 = "1";
        }
        
        if (StringUtils.isEmptyOrNull(choiceValue4)){
            choiceValue4 = "1";
        }
        
        
        ApiRequests.submitAssessment(context, null, assessId, null,
                                     choiceValue1,
                                     choiceValue2,
                                     choiceValue3,
                                     choiceValue4,
                                     feedbackText,
                                     new TaskEvaluateCallback(this, context));
    }

    /**
     * Selects the clicked rating button, toggles its paired button (the tags
     * differ by one in the last digit) and stores the choice for the question.
     * @param beSelected the clicked button
     */
    private void selectRating(View beSelected) {
        // Clicking the button that is already selected changes nothing.
        if (!beSelected.isSelected()) {
            int selectedTag = Integer.valueOf((String) beSelected.getTag());
            // Pairs are even/odd neighbours: tag "20" pairs with "21", and "21" with "20".
            int pairedTag = (selectedTag % 2 == 0) ? (selectedTag + 1) : (selectedTag - 1);
            String otherTag = String.valueOf(pairedTag);

            View beUnselected = ratingContainer.findViewWithTag(otherTag);
            int unselectedTag = Integer.valueOf((String) beUnselected.getTag());
            
            beSelected.setSelected(!beSelected.isSelected());
            beUnselected.setSelected(!beUnselected.isSelected());
            
            // The key is the tens digit of the clicked tag and the value is the units digit of its
            // partner. Clicking "20" stores 2 -> 1, and clicking "21" stores 2 -> 0.
            selectedChoices.put(selectedTag/10, unselectedTag%10);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_submit:
                // Without a connection only a toast shows, and neither the analytics event nor the
                // request is sent.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, R.string.network_unavailable);
                }
                else{
                    
                    MobclickAgent.onEvent(context,"wy_s_click_task_feedback_count");
                    
                    submitEvaluation();
                }
                break;

            // Every view other than submit goes to selectRating. A view without a numeric String
            // tag, or without a partner in ratingContainer, makes it throw, and the empty catch
            // drops the exception.
            default:
                try {
                    selectRating(v);
                }
                catch (Exception ignore) {
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_evaluate);
        setTitle(R.string.service_evaluate);
        setLeftButton(R.string.title_back, true);

        initViews();
        bindListeners();
    }
}
