/*
 * Subclass of bl over DirectionsRequest, constructed from DirectionsRequest.DEFAULT_INSTANCE; case
 * 4 of DirectionsRequest.a creates it.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class DirectionsRequestBuilder extends bl<DirectionsRequest, DirectionsRequestBuilder> implements com.google.ag.dh {
    DirectionsRequestBuilder() {
        super(DirectionsRequest.DEFAULT_INSTANCE);
    }
}
