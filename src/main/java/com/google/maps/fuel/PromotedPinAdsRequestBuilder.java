package com.google.maps.fuel;

/**
 * Passes PromotedPinAdsRequest.DEFAULT_INSTANCE to the superclass constructor; only this package
 * can create one.
 */
public final class PromotedPinAdsRequestBuilder extends com.google.ag.bl<PromotedPinAdsRequest, PromotedPinAdsRequestBuilder> implements com.google.ag.dh {
    PromotedPinAdsRequestBuilder() {
        super(PromotedPinAdsRequest.DEFAULT_INSTANCE);
    }
}
