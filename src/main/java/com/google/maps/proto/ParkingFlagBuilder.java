/*
 * ParkingFlag returns this class for method 5; its constructor hands ParkingFlag.defaultInstance
 * to the bl superclass.
 */
package com.google.maps.proto;

public final class ParkingFlagBuilder
        extends com.google.ag.bl<ParkingFlag, ParkingFlagBuilder>
        implements com.google.ag.dh {
    ParkingFlagBuilder() {
        super(ParkingFlag.defaultInstance);
    }
}
