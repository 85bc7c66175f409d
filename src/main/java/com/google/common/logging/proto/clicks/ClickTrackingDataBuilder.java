/*
 * Builder for ClickTrackingData seeded with its shared default; made by ClickTrackingData's a() on
 * request 5.
 */
package com.google.common.logging.proto.clicks;

public final class ClickTrackingDataBuilder extends com.google.ag.bl<ClickTrackingData, ClickTrackingDataBuilder> implements com.google.ag.dh {
    ClickTrackingDataBuilder() {
        super(ClickTrackingData.DEFAULT_INSTANCE);
    }
}
