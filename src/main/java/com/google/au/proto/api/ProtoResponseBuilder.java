/*
 * Hands ProtoResponse.DEFAULT_INSTANCE to bl; ProtoResponse.a() request 5 makes one.
 */
package com.google.au.proto.api;

public final class ProtoResponseBuilder extends com.google.ag.bl<ProtoResponse, ProtoResponseBuilder> implements com.google.ag.dh {
    ProtoResponseBuilder() {
        super(ProtoResponse.DEFAULT_INSTANCE);
    }
}
