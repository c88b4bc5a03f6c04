package com.drasato.gjyx.util;

import android.content.Context;
import android.os.Environment;

import com.drasato.gjyx.StudyApplication;

import java.io.File;

/**
 * 路径管理工具类
 *
 */
public class PathUtils {

	/**
	 * File name endings. Each path puts the id of the user logged in at that moment in front, so
	 * users don't share files.
	 */
	public static final String loginUserFile = "login_user"; // 登录用户文件路径
	public static final String taskListFile = "study_tasklist"; // 任务列表文件路径
	public static final String taskDetailsFile = "study_taskdetails_";// 任务详情存放路径
	public static final String taskFeedbackFile = "study_task_feedback";// 任务反馈存放路径

	public static final String leaderMessageFile = "leader_message_list";// 消息列表存放路径

	/**
	 * 获得任务列表路径
	 * 
	 */
	public static String getTaskListPath(Context context) {
		return getDownloadPath(context) + StudyApplication.getInstance().getUserId() + taskListFile;
	}

	/**
	 * 获得任务详情路径
	 * 
	 */
	public static String getTaskDetailsPath(Context context, String taskId) {
		return getDownloadPath(context) + StudyApplication.getInstance().getUserId() + taskDetailsFile + taskId;
	}

	/**
	 * Also creates any missing parent directories. An existing path is left as it is.
	 */
	public static void createDirectory(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	public static String getTaskFeedbackPath(Context context) {
		return getDownloadPath(context) + StudyApplication.getInstance().getUserId() + taskFeedbackFile;
	}

	/**
	 * userId is placed directly in the file name, in front of "my_triplist".
	 */
	public static String getMyTripListPath(Context context, String userId) {
		return getDownloadPath(context) + userId + "my_triplist";
	}

	public static String getLeaderMessagePath(Context context) {
		return getDownloadPath(context) + StudyApplication.getInstance().getUserId() + leaderMessageFile;
	}

	/**
	 * 获得外部存储路径
	 * 
	 * @param context
	 *            上下文
	 */
	public static String getExternalStoragePath(Context context) {
		// Stays null unless the storage state is exactly MEDIA_MOUNTED. As a side effect, the GJYX
		// directory is created.
		String storagePath = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 有存储的SDCard
			storagePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator + "GJYX"
					+ File.separator;
			createDirectory(storagePath);
		}
		return storagePath;
	}

	/**
	 * 获得下载路径
	 * 
	 */
	public static String getDownloadPath(Context context) {
		// With no mounted storage this returns null. The get*Path methods then concatenate that
		// null into a string starting with "null".
		if (getExternalStoragePath(context) == null) {
			return null;
		}
		// The storage state is read a second time here. Example result: "<external
		// root>/GJYX/Download/".
		String path = getExternalStoragePath(context) + "Download"
				+ File.separator;
		createDirectory(path);
		return path;
	}

}
