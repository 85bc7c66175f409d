/*
 * Implements the CacheEntry tile callback with an empty body, so tiles can be requested without
 * reacting to their results.
 */
package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/** A tile listener that ignores every result. */
final class NoOpTileListener implements CacheEntry {

  @Override
  public void onTileChanged(TileCoord coord, TileLoadResult successCode,
      @f.a.a_2 TileLayer old, @f.a.a_2 TileLayer tile) {
    // nothing to do
  }

}
