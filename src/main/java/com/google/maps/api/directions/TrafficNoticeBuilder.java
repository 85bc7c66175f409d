/*
 * Builder for TrafficNotice; its base class starts from TrafficNotice.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class TrafficNoticeBuilder extends com.google.ag.bl<TrafficNotice, TrafficNoticeBuilder> implements com.google.ag.dh {
    TrafficNoticeBuilder() {
        super(TrafficNotice.DEFAULT_INSTANCE);
    }
}
