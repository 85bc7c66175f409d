/*
 * Builder for OfferingSuggestResponse, started from OfferingSuggestResponse.DEFAULT_INSTANCE via
 * the superclass constructor.
 */
package com.google.maps.fuel;

public final class OfferingSuggestResponseBuilder extends com.google.ag.bl<OfferingSuggestResponse, OfferingSuggestResponseBuilder> implements com.google.ag.dh {
    OfferingSuggestResponseBuilder() {
        super(OfferingSuggestResponse.DEFAULT_INSTANCE);
    }
}
