package com.google.android.apps.gmm.ugc.tasks.card;

/**
 * Interface for tracking card loading.
 */
public interface LoadingListener {

  /**
   * Called on each change of loading state; show carries the new state.
   */
  void onLoadingChanged(boolean show);
}
