package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

/** A tile's data could not be unpacked; says why and for which tile. */
public class TileUnpackException extends Exception {
  public final UnpackError error;
  public final TileCoord tile;

  public TileUnpackException(UnpackError error, TileCoord tile, String message) {
    super(message + " Tile: " + tile);
    this.error = error;
    this.tile = tile;
  }

  public TileUnpackException(UnpackError error, TileCoord tile, String message, Throwable cause) {
    super(message + " Tile: " + tile, cause);
    this.error = error;
    this.tile = tile;
  }
}
