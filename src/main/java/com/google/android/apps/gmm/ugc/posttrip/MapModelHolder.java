/*
 * Wraps the map controller so the launcher can obtain it lazily through injection.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.map.model.MapController;

/**
 * Holds the map controller.
 */
public final class MapModelHolder {

  public final MapController mapController;

  @f.b.a_2
  public MapModelHolder(MapController mapController) {
    this.mapController = mapController;
  }
}
