/*
 * Builder for ItineraryGroup; its constructor hands the default instance to the base class.
 */
package com.google.maps.proto;

public final class ItineraryGroupBuilder extends com.google.ag.bn<ItineraryGroup, ItineraryGroupBuilder> implements com.google.ag.dh {

   ItineraryGroupBuilder() {
      super(ItineraryGroup.DEFAULT_INSTANCE);
   }
}
