/*
 * Constructed only within this package; every builder starts from Response.DEFAULT_INSTANCE.
 */
package com.google.ac.proto;

public final class ResponseBuilder extends com.google.ag.bl<Response, ResponseBuilder> implements com.google.ag.dh {
    ResponseBuilder() {
        super(Response.DEFAULT_INSTANCE);
    }
}
