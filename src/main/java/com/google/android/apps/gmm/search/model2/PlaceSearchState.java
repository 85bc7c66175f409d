/*
 * Represents a local selection backed by a place callback and judges ownership from the resolved
 * place's details.
 */
package com.google.android.apps.gmm.search.model2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.cache.ResultCallback;

/**
 * A local search state backed by a place reference.
 */
public final class PlaceSearchState extends LocalSearchState {
  public PlaceSearchState(ResultCallback<Place> place) {
    super(place);
  }

  @Override
  public final boolean isOwnedPlace() {
    // The result is false when the callback is absent, when it yields no place, or when the place
    // has no details. Only attribution set on present details gives true.
    Place place = getPlace();
    SerializablePlaceData placemark = place != null ? place.placeDetails : null;
    return placemark != null && placemark.hasAttribution;
  }
}
