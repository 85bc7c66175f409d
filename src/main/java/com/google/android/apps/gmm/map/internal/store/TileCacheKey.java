package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.Envelope;

/**
 * The key used to store a specific tile. This not only uniquely identifies a tile based on
 * location, but also version.
 */
public final class TileCacheKey {
  /**
   * The coordinates of the tile stored at this key.
   */
  public final Envelope coords;

  /**
   * The epoch of the tile stored at this key.
   */
  public final int epoch;

  TileCacheKey(Envelope coords, int epoch, long time) {
    this.coords = coords;
    this.epoch = epoch;
    this.timestamp = time;
  }

  /** A timestamp stored with this key; not part of equality. */
  public final long timestamp;

  /**
   * timestamp is left out, matching equals, so keys that differ only in time collide and compare
   * equal.
   */
  @Override
  public int hashCode() {
    return epoch * 31 + coords.hashCode();
  }

  @Override
  public boolean equals(@f.a.a_2 Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof TileCacheKey) {
      TileCacheKey test = (TileCacheKey) o;
      // coords must be non-null here and in hashCode.
      return test.coords.equals(coords) && test.epoch == epoch;
    }
    return false;
  }
}
