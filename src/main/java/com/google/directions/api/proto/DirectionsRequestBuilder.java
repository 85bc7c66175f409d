/*
 * Gives DirectionsRequest.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.directions.api.proto;

public final class DirectionsRequestBuilder extends com.google.ag.bl<DirectionsRequest, DirectionsRequestBuilder> implements com.google.ag.dh {
    DirectionsRequestBuilder() {
        super(DirectionsRequest.DEFAULT_INSTANCE);
    }
}
