/*
 * Builds a survey form at runtime for the feature named in the launching Intent, then checks and
 * submits the answers. buildSurveyItems keeps the SurveyDataFactory items whose series fits the
 * feature or is public. It adds a checkbox block for each multi-choice item and a radio group for
 * each other item, each with a text field kept in display order. The choice lists and answer
 * strings are never assigned by this class's own methods; the check and radio listeners receive
 * this activity. On submit, the fields are copied, checked by position and sent through
 * ApiRequests.submitRouteSurvey.
 */
package com.drasato.gjyx.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.R;
import com.drasato.gjyx.TitleActivity;
import com.drasato.gjyx.entry.TaskSurvey;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.StringUtils;
import com.drasato.gjyx.util.SurveyDataFactory;
import com.drasato.gjyx.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调查问卷评估
 * 
 */
public class QuestionNaireActivity extends TitleActivity {

    /**
     * Read from the FeatureName extra; when it is null or empty, only series containing "public"
     * are shown.
     */
    private String featureName;

    private LinearLayout container;

    Context context = this;

    private String featureId;

    /**
     * Points only at the most recently created checkbox, because each new option overwrites it.
     */
    private CheckBox lastCheckBox;

    /**
     * Likewise holds only the radio group of the last single-choice item built.
     */
    private RadioGroup radioGroup;

    /**
     * validateAnswers pairs answerOne, answerSix, answerSeven and answerEight with textInputs
     * indexes 0, 5, 6 and 7.
     */
    String answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix, answerSeven, answerEight;

    /**
     * validateAnswers pairs choiceOne, choiceTwo, choiceThree and choiceSix with otherInputs
     * indexes 0 to 3.
     */
    List<String> choiceOne = new ArrayList<String>();

    List<String> choiceTwo = new ArrayList<String>();

    List<String> choiceThree = new ArrayList<String>();

    List<String> choiceFour = new ArrayList<String>();

    List<String> choiceFive = new ArrayList<String>();

    List<String> choiceSix = new ArrayList<String>();

    private EditText otherInputOne;

    private EditText otherInputTwo;

    private Button submitButton;

    /**
     * Holds one "other" field per displayed multi-choice item, in display order.
     */
    private List<EditText> otherInputs = new ArrayList<EditText>();

    /**
     * Holds one text field per displayed single-choice item, in display order, so index n is the
     * (n+1)th single-choice item shown.
     */
    private List<EditText> textInputs = new ArrayList<EditText>();

    /**
     * Snapshots of the two field lists' text, rebuilt on every tap of the submit button.
     */
    private List<String> otherAnswers = new ArrayList<String>();

    private List<String> textAnswers = new ArrayList<String>();

    String otherAnswerOne = "";

    String otherAnswerTwo = "";

    String otherAnswerThree = "";

    String extraAnswerOne;
    String extraAnswerTwo;
    String extraAnswerThree;

    /**
     * Set when a displayed item's series name equals the one tested in buildSurveyItems; when
     * true, textInputs indexes 9 and 10 are not required.
     */
    private boolean hasCultureSeries = false;

    private List<Object[]> unusedItemsOne = new ArrayList<Object[]>();

    private List<Object[]> unusedItemsTwo = new ArrayList<Object[]>();

    private List<Object[]> unusedItemsThree = new ArrayList<Object[]>();

    @SuppressLint("InflateParams")
    private View inflateItem(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    // 初始化各个view
    private void initViews() {
        container = (LinearLayout) findViewById(R.id.questionnaire_container);
        submitButton = (Button) findViewById(R.id.submit_button);
        // 设置监听
        submitButton.setOnClickListener(this);
    }

    // 构建调查项数据
    private void buildSurveyItems() {
        List<TaskSurvey> surveys = SurveyDataFactory.buildSurveys(context);

        // 选项数据数组标记
        int choiceTag = 0;
        // 单选项标记
        int tagSingle = 0;
        // 题目顺序标记
        int sort = 0;

        for (int i = 0; i < surveys.size(); i++) {
            TaskSurvey taskSurvey = surveys.get(i);
            String seriesName = taskSurvey.getSeriesName();

            // An item is kept when featureName contains its series name, when both names contain
            // one of the two shared keywords, or when the series name contains "public", which
            // needs no feature name. Example: a null featureName keeps only public series.
            if ((!StringUtils.isEmptyOrNull(featureName) && (featureName.contains(seriesName)
                    || (featureName.contains("课堂") && seriesName.contains("课堂"))
                    || (featureName.contains("留学生活体验") && seriesName.contains("留学生活体验"))))
                    || seriesName.contains("public")) {
                if (seriesName.equals("文化探索")) {
                    hasCultureSeries = true;
                }
                View childLayout = null;
                // sort counts displayed items only, so titles are numbered 1., 2., and so on,
                // however many items were filtered out.
                sort++;
                String[] selectArr = taskSurvey.getSelectArr();
                if (taskSurvey.getSelectType().equals("多选")) {
                    childLayout = inflateItem(R.layout.question_item);
                    TextView titleNameText = (TextView) childLayout.findViewById(R.id.item_title_name);
                    TextView itemTitleText = (TextView) childLayout.findViewById(R.id.item_title);
                    otherInputOne = (EditText) childLayout.findViewById(R.id.item_edit_text);
                    CheckBox otherChoice = (CheckBox) childLayout.findViewById(R.id.item_check_box);
                    LinearLayout checkLayout = (LinearLayout) childLayout.findViewById(R.id.check_group);

                    // 设置标题
                    titleNameText.setText(sort + "." + taskSurvey.getTitleName());
                    otherChoice.setText(taskSurvey.getOtherTxt());
                    otherInputs.add(otherInputOne);

                    // 构造多选框
                    if (choiceTag < surveys.size()) {
                        // choiceTag counts the multi-choice items shown so far and never goes past
                        // the survey count.
                        choiceTag += 1;
                    }

                    for (int j = 0; j < selectArr.length; j++) {
                        lastCheckBox = new CheckBox(this);
                        lastCheckBox.setPadding(10, 0, 0, 0);
                        lastCheckBox.setTextColor(getResources().getColor(R.color.grap));
                        lastCheckBox.setText(selectArr[j]);
                        // Each checkbox tag maps the multi-choice counter to a 1-based option
                        // number. Example: the third option of the second multi-choice item gets
                        // {2=3}.
                        Map<Integer, Integer> tagMap = new HashMap<Integer, Integer>();
                        tagMap.put(choiceTag, j + 1);
                        lastCheckBox.setTag(tagMap);
                        checkLayout.addView(lastCheckBox, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        lastCheckBox.setOnCheckedChangeListener(new QuestionNaireCheckListener(this));
                    }
                    container.addView(childLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                } else {
                    childLayout = inflateItem(R.layout.question_item_single);
                    TextView nameTxt = (TextView) childLayout.findViewById(R.id.item_single_text);
                    TextView titleNameTxt = (TextView) childLayout.findViewById(R.id.item_single_title_name);
                    otherInputTwo = (EditText) childLayout.findViewById(R.id.question_other_text);
                    TextView otherChoice = (TextView) childLayout.findViewById(R.id.other_choice_txt);
                    textInputs.add(otherInputTwo);

                    titleNameTxt.setText(sort + "." + taskSurvey.getTitleName());
                    otherChoice.setText(taskSurvey.getOtherTxt());

                    radioGroup = (RadioGroup) childLayout.findViewById(R.id.radio_group);
                    // 构造单选框
                    tagSingle += 1;

                    // tagSingle counts displayed single-choice items only. Items 2 to 5 and 9 get
                    // a grey note, and item 9 gets a longer one. These match textInputs indexes 1
                    // to 4 and 8, which validateAnswers never checks.
                    if (tagSingle == 2 || tagSingle == 3 || tagSingle == 4 || tagSingle == 5 || tagSingle == 9) {
                        nameTxt.setText("(若有)");
                        nameTxt.setTextColor(getResources().getColor(R.color.grap));
                    }
                    if (tagSingle == 9) {
                        nameTxt.setText("(若有,主题课程、语言课程)");
                        nameTxt.setTextColor(getResources().getColor(R.color.grap));
                    }

                    // Items from a series whose name contains this keyword hide the note with
                    // INVISIBLE, which keeps its space.
                    if (seriesName.contains("文化")) {
                        nameTxt.setVisibility(View.INVISIBLE);
                    }

                    for (int k = 0; k < selectArr.length; k++) {
                        RadioButton singleChoice = new RadioButton(this);
                        singleChoice.setPadding(15, 20, 0, 0);
                        singleChoice.setTextColor(getResources().getColor(R.color.grap));
                        singleChoice.setText(selectArr[k]);
                        Map<Integer, Integer> tagMap = new HashMap<Integer, Integer>();
                        // Radio tags have the same shape, keyed by tagSingle. Example: option 1 of
                        // the fourth single-choice item gets {4=1}.
                        tagMap.put(tagSingle, k + 1);
                        singleChoice.setTag(tagMap);
                        radioGroup.addView(singleChoice, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // The group listener is set again for each button, and the group keeps the
                        // last one set.
                        radioGroup.setOnCheckedChangeListener(new QuestionNaireRadioListener(this));
                    }
                    container.addView(childLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                }
            }
        }

    }

    // 发送调查
    private void submitSurvey() {
        // Every field is passed as it stands, so answers that were never assigned reach the
        // request as null.
        ApiRequests.submitRouteSurvey(context, featureId, featureName, choiceOne, choiceTwo, choiceThree, answerOne,
                answerTwo, answerThree, answerFour, answerFive, answerSix, answerSeven, answerEight, choiceSix, otherAnswerOne,
                otherAnswerTwo, otherAnswerThree, extraAnswerOne, extraAnswerTwo, extraAnswerThree, otherAnswers,
                textAnswers, new QuestionNaireCallback(this, context));
    }

    private void validateAnswers() {
        /************* 校验 *****************/
        if (choiceOne.size() == 0 && otherInputs.get(0).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (choiceTwo.size() == 0 && otherInputs.get(1).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (choiceThree.size() == 0 && otherInputs.get(2).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (choiceSix.size() == 0 && otherInputs.get(3).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (otherInputs.size() > 4 && StringUtils.isEmptyOrNull(otherAnswerOne)
                && otherInputs.get(4).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (otherInputs.size() > 5 && StringUtils.isEmptyOrNull(otherAnswerTwo)
                && otherInputs.get(5).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (StringUtils.isEmptyOrNull(answerOne) && textInputs.get(0).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (StringUtils.isEmptyOrNull(answerSix) && textInputs.get(5).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (StringUtils.isEmptyOrNull(answerSeven) && textInputs.get(6).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else if (StringUtils.isEmptyOrNull(answerEight) && textInputs.get(7).getText().toString().equals("")) {
            ToastUtils.showToast(context, R.string.s_error_question_empty);
        } else {
            // The tenth and eleventh single-choice items are required only when they exist and the
            // flagged series is absent; the twelfth is required whenever it exists. Passing every
            // check leads straight to submitSurvey.
            if (textInputs.size() > 9) {
                if (StringUtils.isEmptyOrNull(extraAnswerOne) && textInputs.get(9).getText().toString().equals("")
                        && !hasCultureSeries) {
                    ToastUtils.showToast(context, R.string.s_error_question_empty);
                    return;
                } else {
                    LogUtils.logError("8");
                }
            }
            if (textInputs.size() > 10) {
                if (StringUtils.isEmptyOrNull(extraAnswerTwo) && textInputs.get(10).getText().toString().equals("")
                        && !hasCultureSeries) {
                    ToastUtils.showToast(context, R.string.s_error_question_empty);
                    return;
                } else {
                    LogUtils.logError("9");
                }
            }
            if (textInputs.size() > 11) {
                if (StringUtils.isEmptyOrNull(extraAnswerThree) && textInputs.get(11).getText().toString().equals("")) {
                    ToastUtils.showToast(context, R.string.s_error_question_empty);
                    return;
                } else {
                    LogUtils.logError("10");
                }
            }
            submitSurvey();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; only submit_button is handled here.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.submit_button:
            MobclickAgent.onEvent(context, "click_task_submit_survey_count");
            // 获取所有的其它输入框内容
            otherAnswers.clear();
            for (EditText otherInputText : otherInputs) {
                String otherInputStr = otherInputText.getText().toString();
                otherAnswers.add(otherInputStr);
            }

            // 获取所有的填空内容
            textAnswers.clear();
            for (EditText textInput : textInputs) {
                String textInputStr = textInput.getText().toString();
                textAnswers.add(textInputStr);
            }

            // 校验
            validateAnswers();

            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        setLeftButton(R.string.back, true);
        setTitle(R.string.s_title);

        // featureName must be read before buildSurveyItems, which filters by it, and initViews
        // must bind container first, because items are added to it.
        Intent intent = getIntent();
        featureName = intent.getStringExtra("FeatureName");
        featureId = intent.getStringExtra("FeatureId");

        LogUtils.logError("接到的名字：" + featureName);

        // 初始化view
        initViews();
        // 构建调查项
        buildSurveyItems();

    }
}
