/*
 * Builder for ParkingGuidance messages, seeded with ParkingGuidance's shared default instance
 * through the base constructor.
 */
package com.google.maps.proto;

public final class ParkingGuidanceBuilder extends com.google.ag.bl<ParkingGuidance, ParkingGuidanceBuilder> implements com.google.ag.dh {
    ParkingGuidanceBuilder() {
        super(ParkingGuidance.DEFAULT_INSTANCE);
    }
}
