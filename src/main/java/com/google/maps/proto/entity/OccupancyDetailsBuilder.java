/*
 * Reading OccupancyDetails.DEFAULT_INSTANCE here first loads OccupancyDetails, so the default
 * already exists.
 */
package com.google.maps.proto.entity;

public final class OccupancyDetailsBuilder extends com.google.ag.bl<OccupancyDetails, OccupancyDetailsBuilder> implements com.google.ag.dh {
    OccupancyDetailsBuilder() {
        super(OccupancyDetails.DEFAULT_INSTANCE);
    }
}
