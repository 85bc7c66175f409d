/*
 * Wraps the MapController given to its constructor in a public final field for later reads.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

import com.google.android.apps.gmm.map.model.MapController;

public final class MapDataHolder {
  public final MapController mapData;

  @f.b.a_2
  public MapDataHolder(PostTripModule module, MapController mapData) {
    this.mapData = mapData;
  }
}
