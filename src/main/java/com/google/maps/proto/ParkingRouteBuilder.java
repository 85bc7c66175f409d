/*
 * ParkingRoute returns this class for method 5; it passes ParkingRoute.defaultInstance to the bl
 * superclass constructor.
 */
package com.google.maps.proto;

public final class ParkingRouteBuilder
        extends com.google.ag.bl<ParkingRoute, ParkingRouteBuilder>
        implements com.google.ag.dh {
    ParkingRouteBuilder() {
        super(ParkingRoute.defaultInstance);
    }
}
