/*
 * Holder whose single FeatureId field is fixed once, in the constructor.
 */
package com.google.android.apps.gmm.place.entity;

import com.google.android.apps.gmm.map.geometry.FeatureId;

public class MapEntityHolder {
  public final FeatureId feature;

  public MapEntityHolder(FeatureId feature) {
    this.feature = feature;
  }
}
