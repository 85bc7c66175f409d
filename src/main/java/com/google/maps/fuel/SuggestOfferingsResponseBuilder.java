/*
 * Builder for SuggestOfferingsResponse. Its package-private constructor passes
 * SuggestOfferingsResponse's shared default instance to the superclass.
 */
package com.google.maps.fuel;

public final class SuggestOfferingsResponseBuilder extends com.google.ag.bl<SuggestOfferingsResponse, SuggestOfferingsResponseBuilder> implements com.google.ag.dh {
    SuggestOfferingsResponseBuilder() {
        super(SuggestOfferingsResponse.DEFAULT_INSTANCE);
    }
}
