package com.google.photos.api.proto.messages;

/**
 * Builder for ChartRenderer whose constructor hands ChartRenderer.DEFAULT_INSTANCE to bl.
 */
public final class ChartRendererBuilder extends com.google.ag.bl<ChartRenderer, ChartRendererBuilder> implements com.google.ag.dh {
    ChartRendererBuilder() {
        super(ChartRenderer.DEFAULT_INSTANCE);
    }
}
