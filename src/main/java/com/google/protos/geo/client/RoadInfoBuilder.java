/*
 * Builder for RoadInfo, seeded with RoadInfo.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.protos.geo.client;

public final class RoadInfoBuilder extends com.google.ag.bl<RoadInfo, RoadInfoBuilder> implements com.google.ag.dh {
    RoadInfoBuilder() {
        super(RoadInfo.DEFAULT_INSTANCE);
    }
}
