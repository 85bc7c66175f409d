package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.maps.entity.PlaceLocation;

/**
 * Wraps a place data object with a {@link VisitLevel} to represent
 * the type of visit which was made to the place.
 */
public abstract class PlaceVisit {
  /**
   * A {@link Place}
   */
  public abstract Place place();

  /**
   * The {@link PlaceLocation}
   */
  public abstract PlaceLocation placeType();

  /**
   * The {@link VisitLevel}
   */
  public abstract VisitLevel level();
}
