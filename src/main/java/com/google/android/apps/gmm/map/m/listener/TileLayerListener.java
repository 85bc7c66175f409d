/*
 * Callbacks for indoor tile changes; TileOverlayManager calls onTileChanged and
 * onVisibleTilesChanged.
 */
package com.google.android.apps.gmm.map.m.listener;

public interface TileLayerListener {
  void onVisibleTilesChanged();

  void onLoadFinished();

  void onLoadStarted();

  void onTileChanged();
}
