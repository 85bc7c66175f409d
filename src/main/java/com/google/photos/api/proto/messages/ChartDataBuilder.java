package com.google.photos.api.proto.messages;

/**
 * Builder for ChartData, seeded through the bl constructor with ChartData.DEFAULT_INSTANCE.
 */
public final class ChartDataBuilder extends com.google.ag.bl<ChartData, ChartDataBuilder> implements com.google.ag.dh {
    ChartDataBuilder() {
        super(ChartData.DEFAULT_INSTANCE);
    }
}
