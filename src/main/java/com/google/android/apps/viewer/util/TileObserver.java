package com.google.android.apps.viewer.util;

/** Handles notifications about loaded and evicted tiles */
public interface TileObserver {
  /**
   * Informs a listener that {@code tiles} must be handled
   */
  public void onTilesLoaded(Iterable<Tile2> tiles);

  /**
   * Informs a listener that tiles identified by their {@code indexes}, are no
   * longer requested and should be cleared if possible.
   */
  public void onTilesEvicted(Iterable<Integer> indexes);
}
