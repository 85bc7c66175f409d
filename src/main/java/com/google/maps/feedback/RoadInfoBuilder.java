/*
 * Builder seeded with RoadInfo.DEFAULT_INSTANCE through its superclass constructor.
 */
package com.google.maps.feedback;

public final class RoadInfoBuilder extends com.google.ag.bl<RoadInfo, RoadInfoBuilder> implements com.google.ag.dh {
    RoadInfoBuilder() {
        super(RoadInfo.DEFAULT_INSTANCE);
    }
}
