/*
 * String helpers for joining with "--", for treating null, blank or "null" text as empty, and for
 * trimming a time-zone name to its hour offset.
 */
package com.drasato.gjyx.util;

import java.util.List;

public class StringUtils {

	/**
	 * 以"--"对list中的字符串进行连接
	 * 
	 * @param list
	 *            待连接的字符串
	 */
	public static String join(List<String> list) {
		String joined = "";
		if (list != null && list.size() > 0) {
			for (String item : list) {
				joined += item + "--";
			}
			// Strips the trailing separator: ["a","b"] builds "a--b--", which becomes "a--b". A
			// null or empty list gives "".
			joined = joined.substring(0, joined.length() - "--".length());
		}
		return joined;
	}

	// 判断是否为空
	public static boolean isEmptyOrNull(String text) {
		if (null == text || "".equals(text) || "".equals(text.trim())
				|| "null".equals(text.trim())) {
			return true;
		}
		return false;
	}
	
	// 去掉末尾的"00"后提取最后三个字符，如时区偏移的小时部分
	public static String extractTimeSlice(String timeZoneName) {
		String name = "";
		
		if (isEmptyOrNull(timeZoneName)) {
			return name;
		} else {
			// Names that end in neither form, and empty ones, give "".
			if (timeZoneName.endsWith(":00")) {
				name = timeZoneName.replace(":00", "");
				name = name.substring(name.length() - 3, name.length());
			} else if (timeZoneName.endsWith("00")) {
				// Only the last "00" is removed: "GMT+1000" → "GMT+10" → "+10".
				name = timeZoneName.substring(0, timeZoneName.length() - 2);
				name = name.substring(name.length() - 3, name.length());
			}
		}
		
		return name;
	}
}
