/*
 * Builder for Response2, made by request 5 with Response2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ResponseBuilder3 extends com.google.ag.bl<Response2, ResponseBuilder3> implements com.google.ag.dh {
    ResponseBuilder3() {
        super(Response2.DEFAULT_INSTANCE);
    }
}
