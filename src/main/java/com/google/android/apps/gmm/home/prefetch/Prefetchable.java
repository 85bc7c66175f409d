package com.google.android.apps.gmm.home.prefetch;

import com.google.common.base.Optional;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

/**
 * Interface that represents a Prefetchable task that can be scheduled using a PrefetchScheduler.
 */
public interface Prefetchable {

  /**
   * Returns the category that this prefetchable represents.
   *
   * @see PrefetchCategory
   */
  PrefetchCategory getCategory();

  /**
   * Executes this prefetch task. The start future reports whether the prefetch was started; the
   * finish future completes when it is done.
   */
  void execute(cx<Boolean> start, cx<Void> finish);

  /**
   * Returns the 'priority' of this prefetchable. If there are multiple things to prefetch, the
   * highest number will be run first. Multiple things may be run at once, if they have the same
   * priority.
   */
  int getPriority();

  /**
   * Returns the executor that the prefetchable should be run on, if any.
   */
  Optional<Executor> getExecutor();

}
