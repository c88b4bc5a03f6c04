// Stand-in for the xUtils 2 HTTP library: a small working replacement (see README).
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> body = new ArrayList<String[]>();

    public void addBodyParameter(String name, String value) {
        if (value != null) {
            body.add(new String[] {name, value});
        }
    }

    /** The body parameters form-encoded in UTF-8, e.g. "a=1&b=2". */
    public String formBody() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : body) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(pair[0], "UTF-8")).append('=').append(URLEncoder.encode(pair[1], "UTF-8"));
        }
        return sb.toString();
    }
}
