package com.google.android.apps.gmm.map.geometry;

/** What is known of where a tile's data stands; a tile starts out UNKNOWN. */
public enum TileMetadata {
  UNKNOWN
}
