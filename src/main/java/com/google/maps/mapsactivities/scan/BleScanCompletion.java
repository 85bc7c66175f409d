/*
 * Completion function for a BLE scan. It always cancels the pending timeout first. Given true, it
 * passes owner.buildResult over the collected observations, the cap and the start and end times to
 * result.b; given false, it passes null instead. BleScanCallback calls it with true when its list
 * is full and with false on scan failure.
 */
package com.google.maps.mapsactivities.scan;

import com.google.common.a.ao;
import com.google.common.util.a.cx;

import java.util.List;
import java.util.concurrent.Future;

final class BleScanCompletion implements ao {
  private final BleScanner owner;
  private final Future timeoutFuture;
  private final cx result;
  private final List observations;
  private final int maxObservations;
  private final long startNanos;
  private final long endNanos;

  @Override
  public final Object a(Object object) {
    BleScanner owner = this.owner;
    Future timeoutFuture = this.timeoutFuture;
    com.google.common.util.a.d_2 result = this.result;
    List observations = this.observations;
    int maxObservations = this.maxObservations;
    long startNanos = this.startNanos;
    long endNanos = this.endNanos;
    Boolean finished = (Boolean) object;
    // cancel(false) keeps the timeout task from running if it has not started yet, but does not
    // interrupt one already running.
    timeoutFuture.cancel(false);
    return result.b(finished.booleanValue() ? owner.buildResult(observations, maxObservations, startNanos, endNanos) : null);
  }

  BleScanCompletion(BleScanner owner, Future timeoutFuture, cx result, List observations, int maxObservations, long startNanos, long endNanos) {
    this.owner = owner;
    this.timeoutFuture = timeoutFuture;
    this.result = result;
    this.observations = observations;
    this.maxObservations = maxObservations;
    this.startNanos = startNanos;
    this.endNanos = endNanos;
  }
}
