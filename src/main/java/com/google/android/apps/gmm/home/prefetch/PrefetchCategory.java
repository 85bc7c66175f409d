package com.google.android.apps.gmm.home.prefetch;

import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;

import javax.annotation.Nullable;

/**
 * Enumeration of all possible prefetch tasks that are currently possible. This is used as a
 * key in the prefetch state map of the PrefetchSchedulerImpl.
 */
public enum PrefetchCategory {

  EXPLORE_TAB_BELOW_FOLD(HomeVisualElements.EXPLORE_TAB_BELOW_FOLD_PREFETCH),
  /**
   * null means PrefetchResultCallback counts no start for this category; its state is still
   * recorded.
   */
  RECENT_HISTORY(null),
  QUERY_SUGGESTION(null);

  /** Event logged when a prefetch of this category starts, or null for none. */
  @Nullable public final IntLogEvent loggingEvent;

  PrefetchCategory(@Nullable IntLogEvent loggingEvent) {
    this.loggingEvent = loggingEvent;
  }
}
