/*
 * No state; its constructor gives the parent ParkingSpot's default instance.
 */
package com.google.maps.proto.entity;

public final class ParkingSpotBuilder extends com.google.ag.bl<ParkingSpot, ParkingSpotBuilder> implements com.google.ag.dh {
    ParkingSpotBuilder() {
        super(ParkingSpot.DEFAULT_INSTANCE);
    }
}
