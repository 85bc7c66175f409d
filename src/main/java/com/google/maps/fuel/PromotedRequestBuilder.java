package com.google.maps.fuel;

/**
 * Passes PromotedRequest.DEFAULT_INSTANCE to the superclass constructor; package-private
 * construction only.
 */
public final class PromotedRequestBuilder extends com.google.ag.bl<PromotedRequest, PromotedRequestBuilder> implements com.google.ag.dh {
    PromotedRequestBuilder() {
        super(PromotedRequest.DEFAULT_INSTANCE);
    }
}
