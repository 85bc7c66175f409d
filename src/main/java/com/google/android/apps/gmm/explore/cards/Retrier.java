package com.google.android.apps.gmm.explore.cards;

/**
 * An user action to retry an operation.
 */
public interface Retrier {

  /**
   * Retries the failed operation.
   */
  void retry();
}
