/*
 * Builds PlaceListShareRequest values starting from PlaceListShareRequest.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.maps.fuel;

public final class PlaceListShareRequestBuilder extends com.google.ag.bl<PlaceListShareRequest, PlaceListShareRequestBuilder> implements com.google.ag.dh {
    PlaceListShareRequestBuilder() {
        super(PlaceListShareRequest.DEFAULT_INSTANCE);
    }
}
