package com.google.android.apps.gmm.map.internal.store.cache;

/** Why a tile could not be unpacked. */
public enum UnpackError {
  /** Reading the tile's bytes failed. */
  IO_ERROR,
  /** The bytes were read but did not parse as a tile. */
  PARSE_ERROR
}
