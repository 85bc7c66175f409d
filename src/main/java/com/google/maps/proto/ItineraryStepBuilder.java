package com.google.maps.proto;

public final class ItineraryStepBuilder extends com.google.ag.bl<ItineraryStep, ItineraryStepBuilder> implements com.google.ag.dh {

   ItineraryStepBuilder() {
      super(ItineraryStep.DEFAULT_INSTANCE);
   }
}
