package com.google.android.apps.gmm.wearable.client;

/**
 * Notified when the set of connected nodes becomes empty or non-empty.
 */
public interface StateListener {
  /**
   * Called outside the registry lock, after the connected list changes between empty and
   * non-empty.
   */
  void onStateChanged();
}
