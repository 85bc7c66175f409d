/*
 * Created by TrafficData for request 5, with TrafficData.DEFAULT_INSTANCE passed to the
 * superclass.
 */
package com.google.maps.api.route;

public final class TrafficDataBuilder extends com.google.ag.bl<TrafficData, TrafficDataBuilder> implements com.google.ag.dh {
    TrafficDataBuilder() {
        super(TrafficData.DEFAULT_INSTANCE);
    }
}
