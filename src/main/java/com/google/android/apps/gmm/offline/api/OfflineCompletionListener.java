package com.google.android.apps.gmm.offline.api;

/**
 * Called once an offline operation has completed.
 */
public interface OfflineCompletionListener {
  void onComplete();
}
