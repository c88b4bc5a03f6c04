/*
 * Shows one two-option question, chosen by the index in the fragment's arguments, from
 * question.xml in the app assets. onCreateView parses the questions and restores any stored result
 * and chosen option for this user. It then wires both buttons to onOptionSelected. That method
 * grades a tap against the question's answer, shows the explanation and stores both the result
 * text and the chosen tag in SettingsManager.
 */
package com.drasato.gjyx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasato.gjyx.BaseFragment;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.entry.PullQuestionParser;
import com.drasato.gjyx.entry.Question;
import com.drasato.gjyx.entry.QuestionParser;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;

import java.io.InputStream;
import java.util.List;

public class TestFragment extends BaseFragment {
	private String defaultText = "default value";
	private List<Question> questions;
	private QuestionParser parser;
	/**
	 * Set in onCreateView and shown by onOptionSelected, so grading needs the view to exist.
	 */
	LinearLayout resultLayout;
	/**
	 * Zero-based position of this fragment's question, read from the "title" argument.
	 */
	private int questionIndex;
	/**
	 * Prefix of every SettingsManager key used here, keeping results per user.
	 */
	private String userId = "";

	/**
	 * The int is the question index, not a display title: 0 shows the first question.
	 */
	public static TestFragment newInstance(int title) {
		TestFragment f = new TestFragment();
		// Supply index input as an argument.
		Bundle args = new Bundle();
		args.putInt("title", title);
		f.setArguments(args);
		return f;
	}

	/**
	 * Reparses on every view creation; on any exception it only logs, and questions keeps its old
	 * value, null if no parse has succeeded.
	 */
	private void loadQuestions() {
		try {
			InputStream in = getActivity().getAssets()
					.open("question.xml");
			parser = new PullQuestionParser();
			questions = parser.parse(in);

			for (Question question : questions) {
			}
		} catch (Exception e) {
			LogUtils.logErrorWithTag("解析错误", e.getMessage());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		loadQuestions();
		userId = StudyApplication.getInstance().getUserId();
		// Used unchecked in questions.get, so it must lie within the list size.
		questionIndex = getArguments().getInt("title");
		// One-based for display, e.g. index 2 shows 第3题 and 3/10.
		int questionNumber = questionIndex + 1;
		View view = inflater.inflate(R.layout.fragment_test_option, container,
				false);

		ImageButton btnOptionA = (ImageButton) view
				.findViewById(R.id.btn_test_option_wy);
		ImageView btnOptionB = (ImageView) view
				.findViewById(R.id.btn_test_optionb);

		TextView textTitle = (TextView) view
				.findViewById(R.id.text_test_title_cn);
		TextView textNumber = (TextView) view
				.findViewById(R.id.text_test_number);
		TextView textProgress = (TextView) view
				.findViewById(R.id.text_test_progress);
		resultLayout = (LinearLayout) view
				.findViewById(R.id.layout_test_result);
		TextView textResult = (TextView) view
				.findViewById(R.id.text_test_result);

		// 先读取已保存的答题结果
		String saveResult = SettingsManager.getInstance(getActivity())
				.getString(userId + String.valueOf(questionIndex));
		// The choice is keyed by userId plus the question title, not the index, e.g. "u1" and "Q"
		// give "u1Q".
		String selectedOption = SettingsManager.getInstance(getActivity()).getString(
				userId + questions.get(questionIndex).getTitle());
		// selectedOption must be non-null once a result exists, since equals is called on it.
		if (!StringUtils.isEmptyOrNull(saveResult)) {
			resultLayout.setVisibility(View.VISIBLE);
			textResult.setText(saveResult);

			// The stored tag picks the button: "B" selects B, "A" selects A, anything else
			// neither.
			if (selectedOption.equals("B"))
				btnOptionB.setSelected(true);
			else if (selectedOption.equals("A"))
				btnOptionA.setSelected(true);
		}

		textTitle.setText(questions.get(questionIndex).getTitle());
		textNumber.setText("第" + questionNumber + "题");
		// The total shown is fixed at 10, not taken from questions.size().
		textProgress.setText(questionNumber + "/" + "10");
		btnOptionA.setOnClickListener(new TestOptionClickListener(this, textResult));
		btnOptionB.setOnClickListener(new TestAnswerClickListener(this, textResult));
		return view;
	}

	/**
	 * Grades a tap only when nothing is stored under userId + index. Otherwise the tap is just
	 * logged.
	 */
	void onOptionSelected(View view, TextView textResult) {
		String text = SettingsManager.getInstance(getActivity()).getString(
				userId + String.valueOf(questionIndex));
		if (!StringUtils.isEmptyOrNull(text))
			LogUtils.logError("点击不为空");
		else {
			view.setSelected(true);

			String correctAnswer = questions.get(questionIndex).getAnswer();
			// The tag must be a String to equal the String answer.
			if (view.getTag().equals(correctAnswer))
				textResult.setText("你答对了，" + questions.get(questionIndex).getExplain());
			else
				textResult.setText("你答错了，"
						+ questions.get(questionIndex).getExplain());

			resultLayout.setVisibility(View.VISIBLE);
			// The text under userId plus index both blocks later grading and restores the result
			// view; the tag under userId plus title restores the selected button.
			SettingsManager.getInstance(getActivity()).putString(
					userId + String.valueOf(questionIndex),
					textResult.getText().toString());
			SettingsManager.getInstance(getActivity()).putString(
					userId + questions.get(questionIndex).getTitle(),
					view.getTag().toString());
		}
	}
}
