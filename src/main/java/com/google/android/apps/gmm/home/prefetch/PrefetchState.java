package com.google.android.apps.gmm.home.prefetch;

/**
 * State enum that indicates whether an item is currently in the process of being done, or whether
 * it has finished.
 */
enum PrefetchState {
  /** Something is in the process of completing. */
  INFLIGHT,
  /** Something has finished.  */
  COMPLETED
}
