/*
 * Package-private builder started from ParkingDetails.DEFAULT_INSTANCE; ParkingDetails.a creates
 * one for request 5.
 */
package com.google.maps.api.geo;

public final class ParkingDetailsBuilder extends com.google.ag.bl<ParkingDetails, ParkingDetailsBuilder> implements com.google.ag.dh {
    ParkingDetailsBuilder() {
        super(ParkingDetails.DEFAULT_INSTANCE);
    }
}
