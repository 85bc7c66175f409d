package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

/** The tiles a prefetch job still has to fetch, handed out one at a time. */
public interface TileSource {
  /** The next tile, or null once none are left. */
  @f.a.a_2
  TileCoord next();

  int remaining();

  /** How many tiles the source started with. */
  int initialCount();
}
