/*
 * Async step that ignores its input and gets the task source through the coordinator. It passes
 * that source's getTasks() result to s.a together with the Optional wrapper function and
 * ax.INSTANCE, and returns what s.a returns.
 */
package com.google.android.apps.gmm.directions.commute.hub.tasks;

import com.google.common.util.a.ax;
import com.google.common.util.a.s;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class HubTaskFunction implements AsyncFunction {
  private final CommuteHubCoordinator coordinator;

  public HubTaskFunction(CommuteHubCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    return s.a(coordinator.hubModelProvider.get().getTasks(), OptionalRunnableFunction.RUNNABLE_WRAPPER, ax.INSTANCE);
  }
}
