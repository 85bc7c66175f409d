/*
 * Companion of Itinerary seeded with Itinerary.DEFAULT_INSTANCE, whose read forces Itinerary's
 * static initialization first.
 */
package com.google.maps.gmm.proto2;

public final class ItineraryBuilder extends com.google.ag.bl<
    Itinerary, ItineraryBuilder> implements com.google.ag.dh {
  
  ItineraryBuilder() {
    super(Itinerary.DEFAULT_INSTANCE);
  }
  
}
