package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/** What a load from the local cache found; filled by TileStore.loadTile. */
final class LoadState {
  boolean found;
  TileLoadResult result = TileLoadResult.NOT_FOUND_LOCALLY;
  @f.a.a_2 TileLayer tile;
  /** The request to send to the network, or null. */
  @f.a.a_2 TileRequest2 pendingRequest;
  /** True when no further result will follow for the request. */
  boolean done;
}
