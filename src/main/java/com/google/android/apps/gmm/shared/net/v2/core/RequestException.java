/*
 * Exception carrying a RequestError; its message is that error's toString, and fromThrowable reads
 * the error back out.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

public class RequestException extends Exception {
    public final RequestError error;

    public RequestException(RequestError error) {
        super(error.toString());
        this.error = error;
    }
}
