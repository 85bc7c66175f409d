/*
 * Builder for ItineraryEntry; its constructor hands the default instance to the base class.
 */
package com.google.maps.proto;

public final class ItineraryEntryBuilder extends com.google.ag.bl<ItineraryEntry, ItineraryEntryBuilder> implements com.google.ag.dh {

   ItineraryEntryBuilder() {
      super(ItineraryEntry.DEFAULT_INSTANCE);
   }
}
