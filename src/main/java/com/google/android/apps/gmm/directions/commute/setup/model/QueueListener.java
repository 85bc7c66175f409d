package com.google.android.apps.gmm.directions.commute.setup.model;

/**
 * A listener for a queue.
 */
public interface QueueListener {

  /**
   * Called when an empty queue becomes non-empty.
   */
  void onQueueNonEmpty();
}
