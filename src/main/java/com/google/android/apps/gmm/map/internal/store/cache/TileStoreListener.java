package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/** Told when a tile store's tiles change. */
public interface TileStoreListener {
  /** A tile loaded; raw is the tile as loaded and rendered the one shown, either may be null. */
  void onTileUpdated(TileCoord tile, @f.a.a_2 TileLayer raw, @f.a.a_2 TileLayer rendered);

  /** The tile has a new revision on the server. */
  void onTileRevision(TileCoord tile, int revision);

  /** Some tiles changed; reload what is shown. */
  void onTilesChanged();
}
