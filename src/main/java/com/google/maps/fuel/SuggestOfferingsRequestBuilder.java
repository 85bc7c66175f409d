/*
 * Builder for SuggestOfferingsRequest, seeded with SuggestOfferingsRequest.DEFAULT_INSTANCE and
 * constructible only inside this package.
 */
package com.google.maps.fuel;

public final class SuggestOfferingsRequestBuilder extends com.google.ag.bl<SuggestOfferingsRequest, SuggestOfferingsRequestBuilder> implements com.google.ag.dh {
    SuggestOfferingsRequestBuilder() {
        super(SuggestOfferingsRequest.DEFAULT_INSTANCE);
    }
}
