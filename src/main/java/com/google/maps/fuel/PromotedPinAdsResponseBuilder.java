package com.google.maps.fuel;

/**
 * Passes PromotedPinAdsResponse.DEFAULT_INSTANCE to the superclass constructor; only package code
 * can construct it.
 */
public final class PromotedPinAdsResponseBuilder extends com.google.ag.bl<PromotedPinAdsResponse, PromotedPinAdsResponseBuilder> implements com.google.ag.dh {
    PromotedPinAdsResponseBuilder() {
        super(PromotedPinAdsResponse.DEFAULT_INSTANCE);
    }
}
