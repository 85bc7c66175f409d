/*
 * Hands RequestMessage.DEFAULT_INSTANCE to bl; RequestMessage.a() request 5 builds one.
 */
package com.google.au.proto.api;

public final class RequestMessageBuilder extends com.google.ag.bl<RequestMessage, RequestMessageBuilder> implements com.google.ag.dh {
    RequestMessageBuilder() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
