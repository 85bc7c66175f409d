/*
 * A tile key matched on the tile and an optional indoor level id. The zoom is stored but takes no
 * part in equals or hashCode.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.style.MultiZoomStyleInfo;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * A version of {@link TileKey} that also holds a style source id (indoor level id).
 */
public final class StyledTileKey extends TileKey {
  @Nullable
  public final IndoorLevelId styleSource;

  public StyledTileKey(MultiZoomStyleInfo tile, int zoom, @Nullable IndoorLevelId styleSource) {
    super(tile, zoom);
    this.styleSource = styleSource;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    return (other instanceof StyledTileKey) && equals((StyledTileKey) other);
  }

  /**
   * Objects.equal accepts null on either side, so two keys with equal tiles and no style source
   * match.
   */
  private boolean equals(@Nullable StyledTileKey other) {
    return (other != null) && Objects.equal(tile, other.tile) &&
        Objects.equal(styleSource, other.styleSource);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so keys that are equal get the same hash.
    return java.util.Arrays.hashCode(new Object[] {tile, styleSource});
  }
}
