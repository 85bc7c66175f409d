/*
 * Builder for HistoryRequest, seeded from HistoryRequest.DEFAULT_INSTANCE.
 */
package com.google.apps.proto.messages;

public final class HistoryRequestBuilder extends com.google.ag.bl<HistoryRequest, HistoryRequestBuilder> implements com.google.ag.dh {
    HistoryRequestBuilder() {
        super(HistoryRequest.DEFAULT_INSTANCE);
    }
}
