/*
 * Parses a JSON string into a new instance of the given class, using a default Gson built on each
 * call.
 */
package com.drasato.gjyx.util;

import com.google.gson.Gson;

public class GsonUtils {
	public static <T> T fromJson(String json, Class<T> classOfT) {
		return new Gson().fromJson(json, classOfT);
	}
}
