/*
 * Formats the current time and derives a short UTC-offset label from the default time zone. It
 * also holds per-thread formatters for date and date-time patterns.
 */
package com.drasato.gjyx.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

	private static final ThreadLocal< SimpleDateFormat > dateTimeFormatHolder = new DateTimeFormatHolder();
	private static final ThreadLocal< SimpleDateFormat > dateFormatHolder = new DateFormatHolder();

	public static String formatCurrentTime() {
		// A new formatter is built on every call. The output is month-day, then two spaces, then
		// 24-hour time.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd  HH:mm");
		return sdf.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 得到国籍时区名称
	 */
	public static String getTimeZoneName() {
		final TimeZone tz = TimeZone.getDefault();
		StringBuilder sb = new StringBuilder();
		sb.append("TimeZone   ");
		sb.append(tz.getDisplayName(false, TimeZone.LONG));
		sb.append(" Timezon id :: ");
		sb.append(tz.getID());
		// The short name, such as "GMT+08:00", is cut to "+08" by extractTimeSlice.
		String name = tz.getDisplayName(false, TimeZone.SHORT);
		
		name = StringUtils.extractTimeSlice(name);
		
		return name;
	}
}
