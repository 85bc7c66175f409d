/*
 * Handles a failed load. The manager's state returns to NOT_STARTED, its load future fails with
 * the same exception, and rethrowing keeps the surrounding future chain failed too.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class LoadFailureFunction implements AsyncFunction {
  private final EntityListManager manager;

  LoadFailureFunction(EntityListManager manager) {
    this.manager = manager;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    Exception failure = (Exception) input;
    manager.loadState = LoadState.NOT_STARTED;
    manager.loadFuture.setException(failure);
    throw failure;
  }
}
