/*
 * Builder for OfferingSuggestRequest; its constructor hands
 * OfferingSuggestRequest.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.fuel;

public final class OfferingSuggestRequestBuilder extends com.google.ag.bl<OfferingSuggestRequest, OfferingSuggestRequestBuilder> implements com.google.ag.dh {
    OfferingSuggestRequestBuilder() {
        super(OfferingSuggestRequest.DEFAULT_INSTANCE);
    }
}
