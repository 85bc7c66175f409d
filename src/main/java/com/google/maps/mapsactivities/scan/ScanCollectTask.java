/*
 * Callable that passes RenderEngine.buildResult over the observations collected so far, the start
 * and end times and the current owner.clock.d() reading to future.b. Unlike CancelTimeoutFunction,
 * it takes the completion time from the clock rather than from its caller, and it cancels nothing.
 */
package com.google.maps.mapsactivities.scan;

import com.google.common.util.a.cx;

import java.util.List;
import java.util.concurrent.Callable;

final class ScanCollectTask implements Callable {
  private final RenderEngine owner;
  private final cx future;
  private final List observations;
  private final long startNanos;
  private final long endNanos;

  @Override
  public final Object call() {
    RenderEngine owner = this.owner;
    return future.b(RenderEngine.buildResult(observations, startNanos, endNanos, owner.clock.d()));
  }

  ScanCollectTask(RenderEngine owner, cx future, List observations, long startNanos, long endNanos) {
    this.owner = owner;
    this.future = future;
    this.observations = observations;
    this.startNanos = startNanos;
    this.endNanos = endNanos;
  }
}
