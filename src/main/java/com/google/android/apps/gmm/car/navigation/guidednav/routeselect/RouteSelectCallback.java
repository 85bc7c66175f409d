package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

/** Callback of the guided nav route select screen. */
public interface RouteSelectCallback {

  /**
   * Called by the extra row when route selection is done.
   */
  public void onRouteSelectionDone();
}
