/*
 * Returned by GunsMarkAllAsReadRequest.a for request 5; the constructor starts from that class's
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GunsMarkAllAsReadRequestBuilder extends com.google.ag.bl<GunsMarkAllAsReadRequest, GunsMarkAllAsReadRequestBuilder> implements com.google.ag.dh {
    GunsMarkAllAsReadRequestBuilder() {
        super(GunsMarkAllAsReadRequest.DEFAULT_INSTANCE);
    }
}
