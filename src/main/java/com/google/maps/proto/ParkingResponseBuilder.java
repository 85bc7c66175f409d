/*
 * ParkingResponse returns this class for method 5; it hands ParkingResponse.defaultInstance to the
 * bl superclass.
 */
package com.google.maps.proto;

public final class ParkingResponseBuilder
        extends com.google.ag.bl<ParkingResponse, ParkingResponseBuilder>
        implements com.google.ag.dh {
    ParkingResponseBuilder() {
        super(ParkingResponse.defaultInstance);
    }
}
