package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations;

/**
 * Callback for the implicit destinations view.
 */
public interface ImplicitDestinationsCallback {
  /**
   * Called when the list is closed, and when DPAD_LEFT is released in car mode.
   */
  void onDismiss();
}
