/*
 * Builder for TrafficAccessInfo, started through bl from TrafficAccessInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TrafficAccessInfoBuilder extends com.google.ag.bl<TrafficAccessInfo, TrafficAccessInfoBuilder> implements com.google.ag.dh {
    TrafficAccessInfoBuilder() {
        super(TrafficAccessInfo.DEFAULT_INSTANCE);
    }
}
