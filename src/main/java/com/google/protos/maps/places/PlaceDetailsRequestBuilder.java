/*
 * Package-private builder for PlaceDetailsRequest whose constructor passes
 * PlaceDetailsRequest.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.maps.places;

public final class PlaceDetailsRequestBuilder extends com.google.ag.bl<PlaceDetailsRequest, PlaceDetailsRequestBuilder> implements com.google.ag.dh {
    PlaceDetailsRequestBuilder() {
        super(PlaceDetailsRequest.DEFAULT_INSTANCE);
    }
}
