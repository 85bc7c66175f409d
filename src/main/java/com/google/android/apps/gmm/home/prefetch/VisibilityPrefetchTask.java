package com.google.android.apps.gmm.home.prefetch;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

/** Prefetch task which runs the wrapped prefetch task once a tracked view is visible. */
final class VisibilityPrefetchTask implements Prefetchable {

  public final CardVisibilityTracker tracker;

  VisibilityPrefetchTask(CardVisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public PrefetchCategory getCategory() {
    return tracker.prefetchTask.getCategory();
  }

  @Override
  public void execute(cx<Boolean> start, cx<Void> finish) {
    // No views are attached, so nothing to do.
    if (tracker.attachedViews.isEmpty()) {
      // false makes PrefetchResultCallback cancel the completion and release the token.
      start.b(false);
    } else if (tracker.hasVisibleView()) {
      // Start the inner task running asynchronously.
      Executor executor = tracker.prefetchTask.getExecutor().or(tracker.workExecutor);
      // start and finish go to the wrapped task unchanged, so it settles them itself.
      executor.execute(new TaskRunnable(this, start, finish));
      // Tear down the views immediately - they never need to run again.
      synchronized(tracker.attachedViews) {
        for (View view : tracker.attachedViews) {
          // true: only views still attached lose their listeners, but all leave the set.
          tracker.detachView(view, true /* attached */);
        }
        tracker.attachedViews.clear();
      }
    } else {
      // Disable things, but allow it to potentially run again.
      start.b(false);
      // triggered false lets the next pre-draw pass schedule this again.
      tracker.triggered = false;
    }
  }

  @Override
  public int getPriority() {
    return tracker.prefetchTask.getPriority();
  }

  @Override
  public Optional<Executor> getExecutor() {
    // No callbackExecutor means a NullPointerException here.
    Executor executor = tracker.callbackExecutor;
    if (executor == null) {
      throw new NullPointerException();
    }
    return Optional.of(executor);
  }
}
