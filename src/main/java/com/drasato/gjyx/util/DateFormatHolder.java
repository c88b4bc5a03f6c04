/*
 * Gives each thread its own lazily built "yyyy-MM-dd" SimpleDateFormat, so threads never share one
 * formatter instance.
 */
package com.drasato.gjyx.util;

import java.text.SimpleDateFormat;

class DateFormatHolder extends ThreadLocal< SimpleDateFormat > {
    protected SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
    
	@Override
	protected SimpleDateFormat initialValue() {
		return createDateFormat();
	}
}
