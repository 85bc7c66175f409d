package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

/** Where a tile cache writes its data through: the disk cache behind it. */
public interface CacheCommitTarget {
  /** Writes out what the cache holds. */
  void commit();

  void clear();

  void onCacheClosed();

  void onCacheReopened();

  /** Records a tile's new revision, with the request parameter and locale it was asked for under. */
  void updateTile(TileCoord tile, String param, String languageTag, int requestVersion,
      int revision);

  /** Marks tiles as updated; three entries (zoom, x, y) per tile. */
  void updateTiles(int[] coords);
}
