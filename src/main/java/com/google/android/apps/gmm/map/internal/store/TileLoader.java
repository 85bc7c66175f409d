package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LayerType;

import java.util.List;

/** Loads the personalized tiles of a region for a store. */
public interface TileLoader {
  /** The tiles of the region changed on the server. */
  void updateRegion(LayerType layerType, Envelope region, List tiles);

  /** Loads the region's tiles again. */
  void reload();
}
