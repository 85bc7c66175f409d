/*
 * Builder for StationInfo, seeded from StationInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class StationInfoBuilder extends com.google.ag.bl<StationInfo, StationInfoBuilder> implements com.google.ag.dh {
    StationInfoBuilder() {
        super(StationInfo.DEFAULT_INSTANCE);
    }
}
