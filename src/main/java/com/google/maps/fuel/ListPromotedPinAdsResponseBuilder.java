/*
 * Declares a builder whose package-private constructor passes
 * ListPromotedPinAdsResponse.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.maps.fuel;

public final class ListPromotedPinAdsResponseBuilder extends com.google.ag.bl<ListPromotedPinAdsResponse, ListPromotedPinAdsResponseBuilder> implements com.google.ag.dh {
    ListPromotedPinAdsResponseBuilder() {
        super(ListPromotedPinAdsResponse.DEFAULT_INSTANCE);
    }
}
