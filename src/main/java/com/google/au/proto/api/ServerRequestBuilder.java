/*
 * Passes ServerRequest.DEFAULT_INSTANCE to bl; ServerRequest.a() request 5 builds one.
 */
package com.google.au.proto.api;

public final class ServerRequestBuilder extends com.google.ag.bl<ServerRequest, ServerRequestBuilder> implements com.google.ag.dh {
    ServerRequestBuilder() {
        super(ServerRequest.DEFAULT_INSTANCE);
    }
}
