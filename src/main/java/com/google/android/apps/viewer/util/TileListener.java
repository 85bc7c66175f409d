package com.google.android.apps.viewer.util;

/** Listener notified of changed tiles */
public interface TileListener {
  /** Informs a listener that the tiles identified by {@code indexes} have changed */
  public void onTilesChanged(Iterable<Integer> indexes);
}
