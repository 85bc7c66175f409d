/*
 * Passes PlaceDetailsRequest.DEFAULT_INSTANCE to its parent constructor; PlaceDetailsRequest.a
 * makes one for request 5.
 */
package com.google.au.proto.suggest;

public final class PlaceDetailsRequestBuilder extends com.google.ag.bl<PlaceDetailsRequest, PlaceDetailsRequestBuilder> implements com.google.ag.dh {
    PlaceDetailsRequestBuilder() {
        super(PlaceDetailsRequest.DEFAULT_INSTANCE);
    }
}
