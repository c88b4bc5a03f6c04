/*
 * Sends every POST through one static HttpUtils client. The full address is built by appending the
 * given path to ApiUrls.getStudyTourBaseUrl().
 */
package com.drasato.gjyx.net;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.drasato.gjyx.config.ApiUrls;

public class HttpHelper {

	private static HttpUtils httpUtils = new HttpUtils(10000);

	/**
	 * The join is plain concatenation with no separator added, so the path must supply its own
	 * leading slash if the base URL lacks a trailing one.
	 */
	private static String buildUrl(final String path) {

		String host = new StringBuilder().append(ApiUrls.getStudyTourBaseUrl()).append(path).toString();

		return host;
	}

	public static void post(Context context, String path, RequestParams params, RequestCallBack<String> baseRequestCallback) {

		httpUtils.send(HttpMethod.POST, buildUrl(path), params, baseRequestCallback);

	}

}
