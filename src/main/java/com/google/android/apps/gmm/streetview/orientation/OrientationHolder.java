/*
 * Wraps one MapLayerInfo in a final field, using MapLayerInfo.DEFAULT_INSTANCE when built without
 * an argument.
 */
package com.google.android.apps.gmm.streetview.orientation;

import com.google.maps.entity.MapLayerInfo;

/** Holds a {@link MapLayerInfo}. */
public final class OrientationHolder {

  public final MapLayerInfo state;

  public OrientationHolder(MapLayerInfo state) {
    this.state = state;
  }

  public OrientationHolder() {
    state = MapLayerInfo.DEFAULT_INSTANCE;
  }
}
