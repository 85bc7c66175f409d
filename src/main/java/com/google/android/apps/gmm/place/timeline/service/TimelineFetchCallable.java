/*
 * First step of createTask, run on the creator's executor: it looks up the account for the request
 * id through the creator's lazily supplied account manager.
 */
package com.google.android.apps.gmm.place.timeline.service;

import java.util.concurrent.Callable;

final class TimelineFetchCallable implements Callable<Object> {

  private final TimelineTaskCreator owner;
  private final TimelineRequest request;

  TimelineFetchCallable(TimelineTaskCreator owner, TimelineRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override public final Object call() {
    TimelineTaskCreator owner = TimelineFetchCallable.this.owner;
    TimelineRequest request = TimelineFetchCallable.this.request;
    // authProvider.get() runs here, so the account manager is resolved when the task runs on the
    // executor, not when the callable is built.
    return owner.authProvider.get().getAccount(request.getRequestId());
  }
}
