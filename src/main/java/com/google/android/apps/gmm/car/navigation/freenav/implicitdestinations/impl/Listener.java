package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

/** Listens to changes on the view. */
public interface Listener {

  /** Runs whenever the collapsed state of the view changes. */
  void onVisibilityChanged(boolean toggle);

  /**
   * Called when the list button is clicked in car mode.
   */
  void onClose();
}
