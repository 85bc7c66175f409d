/*
 * ParkingInfo returns this class for method 5; it passes ParkingInfo.defaultInstance to the bl
 * superclass.
 */
package com.google.maps.proto;

public final class ParkingInfoBuilder
        extends com.google.ag.bl<ParkingInfo, ParkingInfoBuilder>
        implements com.google.ag.dh {
    ParkingInfoBuilder() {
        super(ParkingInfo.defaultInstance);
    }
}
