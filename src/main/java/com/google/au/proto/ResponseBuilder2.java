/*
 * Builder for Response, package-private, starting from Response.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ResponseBuilder2 extends com.google.ag.bl<Response, ResponseBuilder2> implements com.google.ag.dh {
    ResponseBuilder2() {
        super(Response.DEFAULT_INSTANCE);
    }
}
