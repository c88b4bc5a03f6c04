// Stand-in for the xUtils 2 HTTP library: a small working replacement (see README).
package com.lidroid.xutils.http;

/**
 * Holds only the result, unlike xUtils, which also gives the status code and headers.
 */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
