// Stand-in for the xUtils 2 HTTP library: a small working replacement (see README).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
