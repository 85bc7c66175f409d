/*
 * Declares a builder whose package-private constructor passes
 * ListPromotedPinAdsRequest.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.maps.fuel;

public final class ListPromotedPinAdsRequestBuilder extends com.google.ag.bl<ListPromotedPinAdsRequest, ListPromotedPinAdsRequestBuilder> implements com.google.ag.dh {
    ListPromotedPinAdsRequestBuilder() {
        super(ListPromotedPinAdsRequest.DEFAULT_INSTANCE);
    }
}
