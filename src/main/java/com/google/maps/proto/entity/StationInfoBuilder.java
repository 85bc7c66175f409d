/*
 * StationInfo's request 5 creates this type; its constructor passes StationInfo.DEFAULT_INSTANCE
 * to com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class StationInfoBuilder extends com.google.ag.bl<StationInfo, StationInfoBuilder> implements com.google.ag.dh {
    StationInfoBuilder() {
        super(StationInfo.DEFAULT_INSTANCE);
    }
}
