/*
 * Shows the base map layer through the fragment's map-show provider, passing null as the second
 * argument, each time it runs.
 */
package com.google.android.apps.gmm.home;

import com.google.au.proto.maps.MapLayer;

/**
 * Runnable which shows the base map layer.
 */
final class BaseMapShowRunnable implements Runnable {

  private final HomeFragment fragment;

  BaseMapShowRunnable(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.mapShowProvider.get().show(MapLayer.BASE_MAP, null);
  }
}
