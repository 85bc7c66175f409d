package com.google.android.apps.gmm.car.search.presenter;

/** Allows listeners of {@link SearchRetryItem} to handle retry requests and show events. */
public interface RetryListener {
  /** Called by the {@link SearchRetryItem} when we should retry. */
  void onRetry();

  /** Called when the retry option of the SearchRetryItem is shown. */
  void onRetryShown();
}
