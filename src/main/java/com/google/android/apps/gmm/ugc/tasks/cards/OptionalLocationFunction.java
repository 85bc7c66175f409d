/*
 * Maps a Place to an Optional of its coordinates, returning absent instead of null when the place
 * has no location; any non-Place input throws ClassCastException.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public final class OptionalLocationFunction implements com.google.common.a.ao {

  @Override
  public Object a(Object input) {
    LatLng2 location = ((Place) input).getLatLng();
    return location != null ? com.google.common.base.Optional.of(location) : com.google.common.base.Optional.absent();
  }
}
