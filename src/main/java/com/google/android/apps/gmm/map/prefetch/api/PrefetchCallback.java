package com.google.android.apps.gmm.map.prefetch.api;

/** Told the outcome of a prefetch, and of each tile that completes on the way. */
public interface PrefetchCallback {
  /** The final outcome, one of the {@link PrefetchResult} codes. */
  void onResult(int code);

  /** One more tile was fetched. */
  void onDone();
}
