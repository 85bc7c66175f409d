package com.google.android.apps.gmm.mymaps;

/**
 * Listener for changes in loading state.
 */
public interface LoadingListener {
  /**
   * Called when loading state changes.
   */
  void setLoading(boolean loading);
}
