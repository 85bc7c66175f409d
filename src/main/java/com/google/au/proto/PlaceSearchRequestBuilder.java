/*
 * Builder for PlaceSearchRequest; its package-private constructor gives com.google.ag.bl
 * PlaceSearchRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceSearchRequestBuilder extends com.google.ag.bl<PlaceSearchRequest, PlaceSearchRequestBuilder> implements com.google.ag.dh {
    PlaceSearchRequestBuilder() {
        super(PlaceSearchRequest.DEFAULT_INSTANCE);
    }
}
