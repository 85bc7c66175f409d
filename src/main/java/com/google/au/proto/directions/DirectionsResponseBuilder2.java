/*
 * Builder that DirectionsResponse returns for request 5, seeded with
 * DirectionsResponse.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.au.proto.directions;

public final class DirectionsResponseBuilder2 extends com.google.ag.bl<DirectionsResponse, DirectionsResponseBuilder2> implements com.google.ag.dh {
    DirectionsResponseBuilder2() {
        super(DirectionsResponse.DEFAULT_INSTANCE);
    }
}
