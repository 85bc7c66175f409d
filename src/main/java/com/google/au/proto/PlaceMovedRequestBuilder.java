/*
 * Returned new by PlaceMovedRequest.a on request 5 and built on
 * PlaceMovedRequest.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.proto;

public final class PlaceMovedRequestBuilder extends com.google.ag.bl<PlaceMovedRequest, PlaceMovedRequestBuilder> implements com.google.ag.dh {
    PlaceMovedRequestBuilder() {
        super(PlaceMovedRequest.DEFAULT_INSTANCE);
    }
}
