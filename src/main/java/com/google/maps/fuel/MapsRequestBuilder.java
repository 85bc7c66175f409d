/*
 * Passes MapsRequest.DEFAULT_INSTANCE to its superclass; the package-private constructor keeps
 * creation inside this package.
 */
package com.google.maps.fuel;

public final class MapsRequestBuilder extends com.google.ag.bl<MapsRequest, MapsRequestBuilder> implements com.google.ag.dh {
    MapsRequestBuilder() {
        super(MapsRequest.DEFAULT_INSTANCE);
    }
}
