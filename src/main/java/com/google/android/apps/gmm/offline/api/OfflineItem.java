package com.google.android.apps.gmm.offline.api;

/** A caller waiting on one offline request: told when it completes, has its result, or is cancelled. */
public interface OfflineItem {
  void onComplete();

  void onResult();

  void onCancel();

  /** Marks the request failed; an item that keeps no failure state ignores it. */
  default void markFailed() {}
}
