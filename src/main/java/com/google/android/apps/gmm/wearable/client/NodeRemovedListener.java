package com.google.android.apps.gmm.wearable.client;

/**
 * Notified for each node that was connected or disconnected.
 */
public interface NodeRemovedListener {
  /**
   * Called outside the registry lock, once per changed id for each listener, after the state
   * listeners have run.
   */
  void onNodeRemoved(String id);
}
