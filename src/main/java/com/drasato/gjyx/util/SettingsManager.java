/*
 * A lazily created singleton over the private "gjyx_settings" preferences file. String and boolean
 * reads fall back to "" and false, and writes commit synchronously.
 */
package com.drasato.gjyx.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsManager {
	private static SettingsManager instance = null;
	private Context context;
	private SharedPreferences preferences;

	private SettingsManager(Context context) {
		this.context = context;
		preferences = this.context.getSharedPreferences("gjyx_settings",
				Context.MODE_PRIVATE);
	}

	// 返回editor对象
	private SharedPreferences.Editor getEditor() {
		SharedPreferences.Editor editor = preferences.edit();
		return editor;
	}

	public static synchronized SettingsManager getInstance(Context context) {
		if (instance == null) {
			// Only the context passed on the first call is kept; contexts passed later are
			// ignored.
			instance = new SettingsManager(context);
		}
		return instance;
	}

	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void putString(String key, String value) {
		// The literal text "null" is stored as "", so it reads back the same as a missing key.
		if ("null".equals(value)) {
			value = "";
		}
		getEditor().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		getEditor().putBoolean(key, value).commit();
	}

	public Boolean getBoolean(String key) {
		boolean value = preferences.getBoolean(key, false);
		return value;
	}

}
