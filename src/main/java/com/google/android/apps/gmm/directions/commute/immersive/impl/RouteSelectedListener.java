/*
 * Receives the index of the route that a card tap selects.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

public interface RouteSelectedListener {
  void onRouteSelected(int index);
}
