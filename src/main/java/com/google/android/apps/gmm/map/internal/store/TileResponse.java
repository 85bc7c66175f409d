package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/** The outcome of one tile load, handed from the load to its delivery. */
final class TileResponse {
  @f.a.a_2 TileLayer tile;
  TileLoadResult result = TileLoadResult.OK;
  /** The request to send on (to the network) once the result is delivered, or null. */
  @f.a.a_2 TileRequest2 followUpRequest;
}
