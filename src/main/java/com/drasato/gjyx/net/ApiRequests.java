/*
 * Builds the body parameters for each server call and posts them through HttpHelper, with the path
 * taken from ApiUrls. Every method except fetchCardInfo reads identifiers such as the card, token,
 * user or group from the StudyApplication singleton at call time, so those must be set before the
 * request. The callback passed in receives the result.
 */
package com.drasato.gjyx.net;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.DateUtils;
import com.drasato.gjyx.util.StringUtils;

import java.util.List;

public class ApiRequests {

	/**
	 * The index is sent as text, so a newsIndex of 3 goes out as "3".
	 */
	public static void fetchNews(Context context, int newsIndex, BaseRequestCallback callback) {

		String path = ApiUrls.groupPushPath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("cardId", StudyApplication.getInstance().getCardId());
		params.addBodyParameter("newsIndex", newsIndex + "");
		HttpHelper.post(context, path, params, callback);

	}

	/**
	 * Accepts any RequestCallBack<String>, not only a BaseRequestCallback, so the shared loading
	 * and failure handling applies only if the caller passes one.
	 */
	public static void fetchTaskList(Context context, RequestCallBack<String> callback) {

		String path = ApiUrls.noticePath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("cardId", StudyApplication.getInstance().getCardId());
		params.addBodyParameter("tokenId", StudyApplication.getInstance().getTokenId());
		HttpHelper.post(context, path, params, callback);

	}

	/**
	 * Posts to ApiUrls.studyTourTaskPath with the card, token and user identifiers.
	 */
	public static void fetchUserProfile(Context context, BaseRequestCallback callback) {

		String path = ApiUrls.studyTourTaskPath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("cardId", StudyApplication.getInstance().getCardId());
		params.addBodyParameter("tokenId", StudyApplication.getInstance().getTokenId());
		params.addBodyParameter("userId", StudyApplication.getInstance().getUserId());
		HttpHelper.post(context, path, params, callback);

	}

	/**
	 * This is the only call whose card identifier comes from the argument instead of the
	 * application, so it can run before the singleton holds one.
	 */
	public static void fetchCardInfo(Context context, String cardId, RequestCallBack<String> callback) {

		String path = ApiUrls.loginPath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("cardId", cardId);
		HttpHelper.post(context, path, params, callback);

	}

	public static void fetchTaskDetail(Context context, String taskId, BaseRequestCallback callback) {

		String path = ApiUrls.taskParticularsPath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("taskId", taskId);
		params.addBodyParameter("userId", StudyApplication.getInstance().getUserId());
		HttpHelper.post(context, path, params, callback);

	}

	/**
	 * Each argument is sent unchanged under the key of the same name, together with the three
	 * stored identifiers.
	 */
	public static void submitTaskAnswer(Context context, String taskId, String topicId, String taskState, String answer, BaseRequestCallback callback) {

		String path = ApiUrls.taskSubmitPath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("cardId", StudyApplication.getInstance().getCardId());
		params.addBodyParameter("userId", StudyApplication.getInstance().getUserId());
		params.addBodyParameter("tokenId", StudyApplication.getInstance().getTokenId());
		params.addBodyParameter("taskId", taskId);
		params.addBodyParameter("topicId", topicId);
		params.addBodyParameter("taskState", taskState);
		params.addBodyParameter("answer", answer);
		HttpHelper.post(context, path, params, callback);

	}

	/**
	 * Posts one day's feedback: a score, the four ratings eat, chu, live and leader, and a comment.
	 */
	public static void submitAssessment(Context context, String score, String assessId, String groupId, String eat, String chu, String live, String leader, String comment,
			BaseRequestCallback callback) {

		String path = ApiUrls.eveFeedbackPath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("cardId", StudyApplication.getInstance().getCardId());
		params.addBodyParameter("userId", StudyApplication.getInstance().getUserId());
		params.addBodyParameter("score", score);
		params.addBodyParameter("assessId", assessId);
		params.addBodyParameter("tokenId", StudyApplication.getInstance().getTokenId());
		// Here groupId comes from the argument, whereas submitRouteSurvey reads the group from the
		// application.
		params.addBodyParameter("groupId", groupId);
		
		params.addBodyParameter("eat", eat);
		params.addBodyParameter("chu", chu);
		params.addBodyParameter("live", live);
		params.addBodyParameter("leader", leader);
		params.addBodyParameter("comment", comment);
		HttpHelper.post(context, path, params, callback);

	}

	/**
	 * Flattens a multi-part survey into wenti keys. The list answers for questions 1, 2, 3 and 12
	 * are each joined by StringUtils.join into one string, single answers go under their own
	 * number, and follow-up texts go under keys ending in b.
	 */
	public static void submitRouteSurvey(Context context, String id, String name, List<String> selects1, List<String> selects2, List<String> selects3, String questionText4, String questionText5, String questionText6, String questionText7, String selectAnswer8, String selectAnswer9, String selectAnswer10, String selectAnswer11, List<String> selects12, String selectAnswer13, String selectAnswer14, String selectAnswer15, String selectAnswer16, String selectAnswer17, String selectAnswer18, List<String> detailAnswersA, List<String> detailAnswersB,
			BaseRequestCallback callback) {

		String path = ApiUrls.opinionPath;
		RequestParams params = new RequestParams();
		// routeCategoryID and routeCategoryName come from id and name; the card, user and group
		// come from the application.
		params.addBodyParameter("routeCategoryID", id);
		params.addBodyParameter("routeCategoryName", name);
		params.addBodyParameter("cardId", StudyApplication.getInstance().getCardId());
		params.addBodyParameter("userId", StudyApplication.getInstance().getUserId());
		params.addBodyParameter("groupId", StudyApplication.getInstance().getGroup());

		String part1 = StringUtils.join(selects1);
		params.addBodyParameter("wenti1", part1);

		String part2 = StringUtils.join(selects2);
		params.addBodyParameter("wenti2", part2);

		String part3 = StringUtils.join(selects3);
		params.addBodyParameter("wenti3", part3);

		params.addBodyParameter("wenti4", questionText4);
		params.addBodyParameter("wenti5", questionText5);
		params.addBodyParameter("wenti6", questionText6);
		params.addBodyParameter("wenti7", questionText7);
		params.addBodyParameter("wenti8", selectAnswer8);
		params.addBodyParameter("wenti9", selectAnswer9);
		params.addBodyParameter("wenti10", selectAnswer10);
		params.addBodyParameter("wenti11", selectAnswer11);

		String part12 = StringUtils.join(selects12);
		params.addBodyParameter("wenti12", part12);

		params.addBodyParameter("wenti13", selectAnswer13);
		params.addBodyParameter("wenti14", selectAnswer14);
		params.addBodyParameter("wenti15", selectAnswer15);
		params.addBodyParameter("wenti16", selectAnswer16);
		params.addBodyParameter("wenti17", selectAnswer17);
		params.addBodyParameter("wenti18", selectAnswer18);

		// detailAnswersA must hold at least four entries, in order for questions 1, 2, 3 and 12.
		// Its entries 4 and 5, when present, belong to questions 17 and 18.
		params.addBodyParameter("wenti1b", detailAnswersA.get(0));
		params.addBodyParameter("wenti2b", detailAnswersA.get(1));
		params.addBodyParameter("wenti3b", detailAnswersA.get(2));
		params.addBodyParameter("wenti12b", detailAnswersA.get(3));
		
		

		// detailAnswersB must hold at least eight entries, for questions 4 to 11. Entries 8 to 11
		// are optional and map to questions 13 to 16. With ten entries, wenti13b and wenti14b are
		// sent and wenti15b and wenti16b are left out.
		params.addBodyParameter("wenti4b", detailAnswersB.get(0));
		params.addBodyParameter("wenti5b", detailAnswersB.get(1));
		params.addBodyParameter("wenti6b", detailAnswersB.get(2));
		params.addBodyParameter("wenti7b", detailAnswersB.get(3));
		params.addBodyParameter("wenti8b", detailAnswersB.get(4));
		params.addBodyParameter("wenti9b", detailAnswersB.get(5));
		params.addBodyParameter("wenti10b", detailAnswersB.get(6));
		params.addBodyParameter("wenti11b", detailAnswersB.get(7));
		if (detailAnswersB.size() > 8) {
			params.addBodyParameter("wenti13b", detailAnswersB.get(8));
		}
		
		if (detailAnswersB.size() > 9) 
		params.addBodyParameter("wenti14b", detailAnswersB.get(9));
		
		if (detailAnswersB.size() > 10) 
		params.addBodyParameter("wenti15b", detailAnswersB.get(10));
		
		if (detailAnswersB.size() > 11) 
		params.addBodyParameter("wenti16b", detailAnswersB.get(11));

		// The follow-ups for questions 17 and 18 come from list A, not B, so B's optional tail
		// stops at question 16.
		if (detailAnswersA.size() > 4) {
			params.addBodyParameter("wenti17b", detailAnswersA.get(4));
		}
		if (detailAnswersA.size() > 5) {
			params.addBodyParameter("wenti18b",	detailAnswersA.get(5));
		}
		
		HttpHelper.post(context, path, params, callback);

	}
	
	
	
	/**
	 * The group is sent under the key projectCode here, not groupId. The time zone name comes from
	 * DateUtils and the start date from the application.
	 */
	public static void fetchTripPlan(Context context, BaseRequestCallback callback) {
		String path = ApiUrls.getDateTimePath;
		RequestParams params = new RequestParams();
		params.addBodyParameter("myTimeZone", DateUtils.getTimeZoneName());
		params.addBodyParameter("startDate", StudyApplication.getInstance().getStartDate());
		params.addBodyParameter("projectCode", StudyApplication.getInstance().getGroup());
		HttpHelper.post(context, path, params, callback);
	}
}
