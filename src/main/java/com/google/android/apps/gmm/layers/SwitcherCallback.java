package com.google.android.apps.gmm.layers;

/**
 * Interface to track account switches from the account room.
 */
interface SwitcherCallback {
  /**
   * Called after the view has collapsed, and only when the feature gate allowed the switch.
   */
  void onSwitchComplete();
}
