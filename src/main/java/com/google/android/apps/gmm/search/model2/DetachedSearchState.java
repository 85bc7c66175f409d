/*
 * Represents a local selection with no place reference: it passes a null callback to the
 * superclass, so getPlace yields null, and it answers ownership from a stored placemark alone.
 */
package com.google.android.apps.gmm.search.model2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;

/**
 * A local search state that holds only placemark data and no place.
 */
public final class DetachedSearchState extends LocalSearchState {

  private final SerializablePlaceData placemark;

  public DetachedSearchState(SerializablePlaceData placemark) {
    super(null);
    this.placemark = placemark;
  }

  @Override
  public final boolean isOwnedPlace() {
    // Requires a non-null placemark from the constructor, since it is read without a check.
    return placemark.hasAttribution;
  }

  @Override
  @f.a.a_2
  public final Place getPlace() {
    return null;
  }
}
