/*
 * Builder for ParkingDetails, seeded from ParkingDetails.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.maps.model.entity;

public final class ParkingDetailsBuilder extends com.google.ag.bl<ParkingDetails, ParkingDetailsBuilder> implements com.google.ag.dh {
    ParkingDetailsBuilder() {
        super(ParkingDetails.DEFAULT_INSTANCE);
    }
}
