package com.google.android.apps.gmm.navigation.ui.guidednav.api.callback;

/**
 * Callback for a completed view update.
 */
public interface ViewCallback {
  /**
   * Called when the view finishes its update.
   */
  void onCompleted();
}
