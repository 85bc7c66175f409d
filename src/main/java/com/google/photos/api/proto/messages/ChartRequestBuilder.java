package com.google.photos.api.proto.messages;

/**
 * Builder for ChartRequest, started from ChartRequest.DEFAULT_INSTANCE passed to bl.
 */
public final class ChartRequestBuilder extends com.google.ag.bl<ChartRequest, ChartRequestBuilder> implements com.google.ag.dh {
    ChartRequestBuilder() {
        super(ChartRequest.DEFAULT_INSTANCE);
    }
}
