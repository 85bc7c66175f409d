/*
 * Builder seeded with DirectionsRequest2's default instance; DirectionsRequest2.a creates it under
 * case 4.
 */
package com.google.maps.fuel;

public final class DirectionsRequestBuilder2 extends com.google.ag.bl<DirectionsRequest2, DirectionsRequestBuilder2> implements com.google.ag.dh {
    DirectionsRequestBuilder2() {
        super(DirectionsRequest2.DEFAULT_INSTANCE);
    }
}
