/*
 * ParkingRouteStep returns this class for method 5, and its package-private constructor passes
 * ParkingRouteStep.defaultInstance to the bl superclass.
 */
package com.google.maps.proto;

public final class ParkingRouteStepBuilder
        extends com.google.ag.bl<ParkingRouteStep, ParkingRouteStepBuilder>
        implements com.google.ag.dh {
    ParkingRouteStepBuilder() {
        super(ParkingRouteStep.defaultInstance);
    }
}
