/*
 * SnapRequest.a makes one for each request 5, passing SnapRequest.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class SnapRequestBuilder extends com.google.ag.bl<SnapRequest, SnapRequestBuilder> implements com.google.ag.dh {
    SnapRequestBuilder() {
        super(SnapRequest.DEFAULT_INSTANCE);
    }
}
