/*
 * A key for a tile at one zoom. Two keys are equal when their tiles are equal and their zooms
 * match, and the hash covers the same pair.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.internal.style.MultiZoomStyleInfo;

import javax.annotation.Nullable;

/**
 * Uniquely identifies a tile.
 */
public class TileKey {
  public final MultiZoomStyleInfo tile;
  public final int zoom;

  public TileKey(MultiZoomStyleInfo tile, int zoom) {
    this.tile = tile;
    this.zoom = zoom;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    return (other instanceof TileKey) && equals((TileKey) other);
  }

  private boolean equals(@Nullable TileKey other) {
    // tile must be non-null here because its equals is called directly; hashCode alone handles a
    // null tile.
    return (other != null) && tile.equals(other.tile) && (zoom == other.zoom);
  }

  @Override
  public int hashCode() {
    // zoom is boxed into the array, so its Integer hash is combined with the tile's hash.
    return java.util.Arrays.hashCode(new Object[] {tile, zoom});
  }
}
