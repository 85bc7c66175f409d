/*
 * Abstract source of a Place; each subclass defines how getPlacemark obtains it.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.base.placedata.Place;

/**
 * Supplies a placemark.
 */
public abstract class PlacemarkProvider {
  public abstract Place getPlacemark();
}
