/*
 * Builds the fixed list of 23 surveys from string-array resources. Each TaskSurvey pairs question
 * i of R.array.questions with an option array and a few label strings. List order follows the
 * question indexes 0 to 22. Each call rereads the resources and returns a new list.
 */
package com.drasato.gjyx.util;

import android.content.Context;

import com.drasato.gjyx.R;
import com.drasato.gjyx.entry.TaskSurvey;

import java.util.ArrayList;
import java.util.List;

public class SurveyDataFactory {
	
	public static List<TaskSurvey> buildSurveys(Context context) {
		// R.array.questions must hold at least 23 entries; with fewer, the indexing below throws
		// ArrayIndexOutOfBoundsException.
		String[] questions = context.getResources().getStringArray(R.array.questions);
		String[] something_interesting = context.getResources().getStringArray(R.array.something_interesting);
		String[] unsome_corr_with_task = context.getResources().getStringArray(R.array.unsome_corr_with_task);
		String[] no_interesting = context.getResources().getStringArray(R.array.no_interesting);
		String[] reason_for_toched = context.getResources().getStringArray(R.array.reason_for_toched);
		String[] topics = context.getResources().getStringArray(R.array.topics);
		String[] travel_diary_survey = context.getResources().getStringArray(R.array.travel_diary_survey);
		String[] cultural_survey = context.getResources().getStringArray(R.array.cultural_survey);
		String[] cultural_survey1 = context.getResources().getStringArray(R.array.cultural_survey1);
		String[] gapyear_survey = context.getResources().getStringArray(R.array.gapyear_survey);
		String[] cultral_sur_gaple = context.getResources().getStringArray(R.array.cultral_sur_gaple);
		String[] about_project_content = context.getResources().getStringArray(R.array.about_project_content);
		
		// An empty option array, shared by surveys 18, 21 and 22.
		String[] parent_expected_list = {};
		List<TaskSurvey> surveys = new ArrayList<TaskSurvey>();
		// The first two booleans are true for every entry. The third argument is "其他", "原因" or "",
		// the fourth is "多选" or "单选", and the sixth is a group label.
		TaskSurvey survey_task0 = new TaskSurvey(true, true, "其他", "多选", something_interesting, "public", questions[0]);
		TaskSurvey survey_task1 = new TaskSurvey(true, true, "其他", "多选", unsome_corr_with_task, "public", questions[1]);
		TaskSurvey survey_task2 = new TaskSurvey(true, true, "其他", "多选", no_interesting, "public", questions[2]);
		// Surveys 3 to 10, 12 and 20 all take the same topics array.
		TaskSurvey survey_task3 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[3]);
		TaskSurvey survey_task4 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[4]);
		TaskSurvey survey_task5 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[5]);
		TaskSurvey survey_task6 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[6]);
		TaskSurvey survey_task7 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[7]);
		TaskSurvey survey_task8 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[8]);
		TaskSurvey survey_task9 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[9]);
		TaskSurvey survey_task10 = new TaskSurvey(true, true, "原因", "单选", topics, "public", questions[10]);
		TaskSurvey survey_task11 = new TaskSurvey(true, true, "其他", "多选", reason_for_toched, "public", questions[11]);
		TaskSurvey survey_task12 = new TaskSurvey(true, true, "其他", "单选", topics, "public", questions[12]);
		// Surveys 13 to 22 carry group labels instead of "public": 13 is "名校", 14 and 15 are "领袖",
		// 16 is "主题", 17 and 18 are "亲子", 19 and 20 have the study-life labels, and 21 and 22 are
		// "文化探索".
		TaskSurvey survey_task13 = new TaskSurvey(true, true, "其他", "单选", cultural_survey, "名校", questions[13]);
		TaskSurvey survey_task14 = new TaskSurvey(true, true, "其他", "单选", cultural_survey1, "领袖", questions[14]);
		TaskSurvey survey_task15 = new TaskSurvey(true, true, "其他", "单选", gapyear_survey, "领袖", questions[15]);
		TaskSurvey survey_task16 = new TaskSurvey(true, true, "其他", "多选", travel_diary_survey, "主题", questions[16]);
		TaskSurvey survey_task17 = new TaskSurvey(true, true, "其他", "多选", cultral_sur_gaple, "亲子", questions[17]);
		// Surveys 18 to 22 pass "" as the third argument.
		TaskSurvey survey_task18 = new TaskSurvey(true, true, "", "单选", parent_expected_list, "亲子", questions[18]);
		TaskSurvey survey_task19 = new TaskSurvey(true, true, "", "多选", about_project_content, "留学生活体验全真课堂", questions[19]);
		TaskSurvey survey_task20 = new TaskSurvey(true, true, "", "单选", topics, "留学生活体验", questions[20]);
		TaskSurvey survey_task21 = new TaskSurvey(true, true, "", "单选", parent_expected_list, "文化探索", questions[21]);
		TaskSurvey survey_task22 = new TaskSurvey(true, true, "", "单选", parent_expected_list, "文化探索", questions[22]);
		
		// Surveys are added in index order, so list position i holds questions[i]. Reordering
		// these lines changes which question a position refers to.
		surveys.add(survey_task0);
		surveys.add(survey_task1);
		surveys.add(survey_task2);
		surveys.add(survey_task3);
		surveys.add(survey_task4);
		surveys.add(survey_task5);
		surveys.add(survey_task6);
		surveys.add(survey_task7);
		surveys.add(survey_task8);
		surveys.add(survey_task9);
		surveys.add(survey_task10);
		surveys.add(survey_task11);
		surveys.add(survey_task12);
		surveys.add(survey_task13);
		surveys.add(survey_task14);
		surveys.add(survey_task15);
		surveys.add(survey_task16);
		surveys.add(survey_task17);
		surveys.add(survey_task18);
		surveys.add(survey_task19);
		surveys.add(survey_task20);
		surveys.add(survey_task21);
		surveys.add(survey_task22);
		// A fresh ArrayList is returned on each call, so callers may change it freely.
		return surveys;
	}

}
