/*
 * Finishes a pending screen stop: getAndSet clears the flag atomically, so only one of this task
 * and the crash handler records STATUS_THIRD and then STATUS_FOURTH.
 */
package com.google.android.libraries.performance.primes;

import app.messages.StatusEnum;

final class ScreenStopTask implements Runnable {

  private final ActivityScreenCallbacks callbacks;

  ScreenStopTask(ActivityScreenCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void run() {
    if (callbacks.metricService.screenStopPending.getAndSet(/* newValue= */ false)) {
      callbacks.metricService.setStatus(StatusEnum.STATUS_THIRD, callbacks.metricService.statusDetail);
      callbacks.metricService.setStatus(StatusEnum.STATUS_FOURTH, null);
    }
  }
}
