/*
 * Forwards tile-layer errors to the fragment's map-error handling, but only while the fragment is
 * resumed. Load start, load finish and tile changes are ignored.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.map.m.listener.TileLayerListener;

final class PlaceMapListener implements TileLayerListener {
  private final PlaceSheetFragment fragment;

  PlaceMapListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError() {
    PlaceSheetFragment fragment = this.fragment;
    if (fragment.resumed) {
      fragment.onMapError();
    }
  }

  @Override
  public void onLoadStarted() {}

  @Override
  public void onLoadFinished() {}

  @Override
  public void onTileChanged() {}
}
