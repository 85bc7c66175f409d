/*
 * Wraps an existing MapController as a dagger.Lazy whose get() returns that same instance every
 * time.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.map.MapController;

final class MapProvider implements dagger.Lazy<MapController> {

  private final MapController mapSource;

  @Override
  public MapController get() {
    return this.mapSource;
  }

  MapProvider(MapController mapSource) {
    this.mapSource = mapSource;
  }
}
