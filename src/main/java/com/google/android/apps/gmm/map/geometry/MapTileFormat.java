package com.google.android.apps.gmm.map.geometry;

import com.google.android.libraries.time.Clock;

/** How long the tiles of each layer stay fresh. */
public interface MapTileFormat {
  /** Milliseconds after which a tile of the given layer counts as expired; negative for never. */
  long getExpiryMillis(LayerType layerType);

  /** When a tile of the layer loaded now expires, or -1 when it never does. */
  default long getExpirationTime(LayerType layerType, Clock clock) {
    long expiry = getExpiryMillis(layerType);
    return expiry < 0 ? -1L : clock.currentTimeMillis() + expiry;
  }
}
