/*
 * Seeds each new builder with ParkingAvailability.DEFAULT_INSTANCE by passing it to the
 * com.google.ag.bl superclass.
 */
package com.google.maps.proto.places;

public final class ParkingAvailabilityBuilder extends com.google.ag.bl<ParkingAvailability, ParkingAvailabilityBuilder> implements com.google.ag.dh {
    ParkingAvailabilityBuilder() {
        super(ParkingAvailability.DEFAULT_INSTANCE);
    }
}
