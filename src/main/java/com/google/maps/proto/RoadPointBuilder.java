/*
 * Builder for RoadPoint, seeded with RoadPoint.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RoadPointBuilder extends com.google.ag.bl<RoadPoint, RoadPointBuilder> implements com.google.ag.dh {
    RoadPointBuilder() {
        super(RoadPoint.DEFAULT_INSTANCE);
    }
}
