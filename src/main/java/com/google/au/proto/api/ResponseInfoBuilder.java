/*
 * Passes ResponseInfo.DEFAULT_INSTANCE to bl; ResponseInfo.a() request 5 makes one.
 */
package com.google.au.proto.api;

public final class ResponseInfoBuilder extends com.google.ag.bl<ResponseInfo, ResponseInfoBuilder> implements com.google.ag.dh {
    ResponseInfoBuilder() {
        super(ResponseInfo.DEFAULT_INSTANCE);
    }
}
