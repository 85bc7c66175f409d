/*
 * Abstract sampled placemark: a placedata Place, not this package's Place, plus a location and a
 * likelihood.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.io.Serializable;
import java.util.Locale;

/**
 * A placemark sampled at a location, with its likelihood.
 */
public abstract class PlaceSample implements Serializable {
  public abstract Place getPlacemark();

  public abstract LatLng2 getLatLng();

  public abstract float getLikelihood();

  @Override
  public final String toString() {
    // Locale.US keeps a dot as the decimal separator, and a likelihood of 0.456 prints as 0.46.
    return String.format(Locale.US, "{%s %.02f}", getPlacemark().getTitle(), getLikelihood());
  }
}
