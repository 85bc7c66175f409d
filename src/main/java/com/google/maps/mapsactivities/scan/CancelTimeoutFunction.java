/*
 * Completion function for a WiFi scan. It receives the completion time in nanoseconds as a Long
 * and cancels the pending timeout without interrupting it. It then passes RenderEngine.buildResult
 * over the observations, the start and end times and that completion time to result.b.
 */
package com.google.maps.mapsactivities.scan;

import com.google.common.a.ao;
import com.google.common.util.a.cx;

import java.util.List;
import java.util.concurrent.Future;

final class CancelTimeoutFunction implements ao {
  private final RenderEngine owner;
  private final Future timeoutFuture;
  private final cx result;
  private final List observations;
  private final long startNanos;
  private final long endNanos;

  @Override
  public final Object a(Object input) {
    Future timeoutFuture = this.timeoutFuture;
    com.google.common.util.a.d_2 result = this.result;
    List observations = this.observations;
    long startNanos = this.startNanos;
    long endNanos = this.endNanos;
    // A null input throws NullPointerException when unboxed.
    Long completionTimeNanos = (Long) input;
    timeoutFuture.cancel(false);
    return result.b(RenderEngine.buildResult(observations, startNanos, endNanos, completionTimeNanos.longValue()));
  }

  CancelTimeoutFunction(RenderEngine owner, Future timeoutFuture, cx result, List observations, long startNanos, long endNanos) {
    this.owner = owner;
    this.timeoutFuture = timeoutFuture;
    this.result = result;
    this.observations = observations;
    this.startNanos = startNanos;
    this.endNanos = endNanos;
  }
}
