/*
 * Builder for ParkingInfo whose base class starts from ParkingInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class ParkingInfoBuilder extends com.google.ag.bl<ParkingInfo, ParkingInfoBuilder> implements com.google.ag.dh {
    ParkingInfoBuilder() {
        super(ParkingInfo.DEFAULT_INSTANCE);
    }
}
