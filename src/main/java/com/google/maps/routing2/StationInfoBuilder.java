/*
 * Constructs its com.google.ag.bl superclass over StationInfo.DEFAULT_INSTANCE, the shared
 * default.
 */
package com.google.maps.routing2;

public final class StationInfoBuilder extends com.google.ag.bl<StationInfo, StationInfoBuilder> implements com.google.ag.dh {
    StationInfoBuilder() {
        super(StationInfo.DEFAULT_INSTANCE);
    }
}
