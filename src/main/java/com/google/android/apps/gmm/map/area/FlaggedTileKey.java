/*
 * A tile key whose equals and hashCode use the tile and the flag but not the zoom passed to the
 * constructor, so two keys that differ only in zoom match.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.internal.style.MultiZoomStyleInfo;

import javax.annotation.Nullable;

/**
 * A version of {@link TileKey} that also holds a boolean.
 */
public final class FlaggedTileKey extends TileKey {
  public final boolean flag;

  public FlaggedTileKey(MultiZoomStyleInfo tile, boolean flag, int requestedZoom) {
    super(tile, requestedZoom);
    this.flag = flag;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    return (other instanceof FlaggedTileKey) && equals((FlaggedTileKey) other);
  }

  private boolean equals(@Nullable FlaggedTileKey other) {
    return (other != null) && tile.equals(other.tile) && (flag == other.flag);
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The hash covers the
    // same two fields equals compares.
    return (flag ? 1231 : 1237) * 31 + tile.hashCode();
  }
}
