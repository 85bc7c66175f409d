/*
 * Builder for Place, created from Place's registered default instance.
 */
package com.google.maps.transit.steps;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceBuilder extends bl<Place, PlaceBuilder> implements dh {
   PlaceBuilder() {
      super(Place.defaultInstance);
   }
}
