package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.libraries.d.a_2;

/** Whether a store's tiles have expired: true once the layer's expiry has passed since the last load. */
public final class StoreExpiry {
  private final MapTileFormat expiryPolicy;
  private final LayerType layerType;
  private final a_2 clock;
  /** When a tile last loaded; -1 before the first. */
  private volatile long lastLoadMillis = -1L;

  StoreExpiry(MapTileFormat expiryPolicy, LayerType layerType, a_2 clock) {
    this.expiryPolicy = expiryPolicy;
    this.layerType = layerType;
    this.clock = clock;
  }

  void markLoaded() {
    lastLoadMillis = clock.currentTimeMillis();
  }

  /** True when nothing has loaded yet, or the layer's expiry has passed since the last load. */
  public boolean isExpired() {
    long expiry = expiryPolicy.getExpiryMillis(layerType);
    return lastLoadMillis < 0 || (expiry >= 0 && clock.currentTimeMillis() - lastLoadMillis > expiry);
  }
}
