/*
 * Holds no state; its constructor gives the parent OccupancyInfo's default instance.
 */
package com.google.maps.proto.entity;

public final class OccupancyInfoBuilder extends com.google.ag.bl<OccupancyInfo, OccupancyInfoBuilder> implements com.google.ag.dh {
    OccupancyInfoBuilder() {
        super(OccupancyInfo.DEFAULT_INSTANCE);
    }
}
