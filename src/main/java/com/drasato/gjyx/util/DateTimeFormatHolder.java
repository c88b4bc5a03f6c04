/*
 * Each thread gets its own "yyyy-MM-dd HH:mm:ss" SimpleDateFormat, built on that thread's first
 * get(), because SimpleDateFormat keeps mutable state while it works.
 */
package com.drasato.gjyx.util;

import java.text.SimpleDateFormat;

class DateTimeFormatHolder extends ThreadLocal< SimpleDateFormat > {
    protected SimpleDateFormat createDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
	@Override
	protected SimpleDateFormat initialValue() {
		return createDateTimeFormat();
	}
}
