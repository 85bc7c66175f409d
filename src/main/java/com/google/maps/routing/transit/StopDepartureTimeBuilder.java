/*
 * Builder paired with StopDepartureTime whose constructor passes
 * StopDepartureTime.DEFAULT_INSTANCE to bl; case 4 of StopDepartureTime.a creates one.
 */
package com.google.maps.routing.transit;

public final class StopDepartureTimeBuilder extends com.google.ag.bl<StopDepartureTime, StopDepartureTimeBuilder> implements com.google.ag.dh {
    StopDepartureTimeBuilder() {
        super(StopDepartureTime.DEFAULT_INSTANCE);
    }
}
