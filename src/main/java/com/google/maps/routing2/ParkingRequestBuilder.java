/*
 * Builder for ParkingRequest messages, started from ParkingRequest's default instance.
 */
package com.google.maps.routing2;

public final class ParkingRequestBuilder extends com.google.ag.bl<ParkingRequest, ParkingRequestBuilder> implements com.google.ag.dh {
    ParkingRequestBuilder() {
        super(ParkingRequest.DEFAULT_INSTANCE);
    }
}
