package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Listener for audio routing events.
 */
public interface AudioRouterListener {

  /**
   * Called when audio routing has completed.
   */
  void onRouted();

  /**
   * Called when unrouting has completed.
   */
  void onUnrouted();
}
