/*
 * Same-package code creates this from TrafficInfo.DEFAULT_INSTANCE, as TrafficInfo's request 5
 * does.
 */
package com.google.maps.proto.routing;

public final class TrafficInfoBuilder extends com.google.ag.bl<TrafficInfo, TrafficInfoBuilder> implements com.google.ag.dh {
    TrafficInfoBuilder() {
        super(TrafficInfo.DEFAULT_INSTANCE);
    }
}
