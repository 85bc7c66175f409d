package com.google.android.apps.gmm.home.prefetch;

/** Token that holds back scheduled prefetches while it is active. */
public interface PrefetchToken {

  /** Returns whether this token is currently active - i.e. background tasks are suspended. */
  boolean isActive();

  /** Release this token, allowing background tasks to run. */
  void cancel();

}
