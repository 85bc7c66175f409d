package com.google.android.apps.gmm.directions.api;

/** Told whether saving a route for offline use, with its map tiles, worked. */
public interface SaveRouteListener {
  void onSuccess();

  void onFailure();
}
