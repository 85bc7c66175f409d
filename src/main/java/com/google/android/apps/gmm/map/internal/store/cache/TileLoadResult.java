package com.google.android.apps.gmm.map.internal.store.cache;

/** How a tile request ended. */
public enum TileLoadResult {
  OK,
  NOT_FOUND,
  /** Not in the local cache; the request goes on to the network unless it may not. */
  NOT_FOUND_LOCALLY,
  IO_ERROR,
  NETWORK_ERROR,
  NOT_OFFLINEABLE
}
