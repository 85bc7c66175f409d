/*
 * ParkingAvailability returns this class for method 5, and its package-private constructor passes
 * ParkingAvailability.defaultInstance to the bl superclass.
 */
package com.google.maps.proto;

public final class ParkingAvailabilityBuilder
        extends com.google.ag.bl<ParkingAvailability, ParkingAvailabilityBuilder>
        implements com.google.ag.dh {
    ParkingAvailabilityBuilder() {
        super(ParkingAvailability.defaultInstance);
    }
}
