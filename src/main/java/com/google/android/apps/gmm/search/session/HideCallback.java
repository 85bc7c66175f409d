package com.google.android.apps.gmm.search.session;

/**
 * Callback interface for getting notified when the overlay has been hidden.
 */
public interface HideCallback {
  /**
   * Called when the overlay is clicked.
   */
  void onHidden();
}
