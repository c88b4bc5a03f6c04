// Stand-in for the xUtils 2 HTTP library: a small working replacement (see README).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    private final int timeoutMs;

    public HttpUtils(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Calls onStart on the caller's thread and starts a new thread for every request, returning
     * nothing. xUtils instead uses its thread pool and returns an HttpHandler that can cancel the
     * request.
     */
    public <T> void send(final HttpMethod method, final String url, final RequestParams params,
            final RequestCallBack<T> callback) {
        callback.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(method, url, params, callback);
            }
        }).start();
    }

    private <T> void deliver(HttpMethod method, String url, RequestParams params,
            final RequestCallBack<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setRequestMethod(method.name());
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] body = (params == null ? "" : params.formBody()).getBytes("UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            final int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                @SuppressWarnings("unchecked")
                final T text = (T) readText(conn.getInputStream());
                conn.disconnect();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new ResponseInfo<T>(text));
                    }
                });
            } else {
                final String msg = "HTTP " + code + " " + conn.getResponseMessage();
                conn.disconnect();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(new HttpException(msg, null), msg);
                    }
                });
            }
        } catch (final IOException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(new HttpException(e.toString(), e), e.toString());
                }
            });
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toString("UTF-8");
    }
}
