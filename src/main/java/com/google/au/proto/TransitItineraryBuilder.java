/*
 * Builder for TransitItinerary, seeded with its DEFAULT_INSTANCE; case 4 of TransitItinerary.a
 * creates it.
 */
package com.google.au.proto;

public final class TransitItineraryBuilder
    extends com.google.ag.bn<TransitItinerary, TransitItineraryBuilder> implements com.google.ag.dh {
  TransitItineraryBuilder() {
    super(TransitItinerary.DEFAULT_INSTANCE);
  }
}
