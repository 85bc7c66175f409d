/*
 * Constructs the com.google.ag.bl superclass over TrafficInfo.DEFAULT_INSTANCE, the shared
 * default.
 */
package com.google.maps.routing2;

public final class TrafficInfoBuilder extends com.google.ag.bl<TrafficInfo, TrafficInfoBuilder> implements com.google.ag.dh {
    TrafficInfoBuilder() {
        super(TrafficInfo.DEFAULT_INSTANCE);
    }
}
