// Stand-in for the xUtils 2 HTTP library: a small working replacement (see README).
package com.lidroid.xutils.http.client;

public final class HttpRequest {

    private HttpRequest() {
    }

    /**
     * Only POST; xUtils also offers GET, PUT, DELETE and others.
     */
    public enum HttpMethod {
        POST
    }
}
