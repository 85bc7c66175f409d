/*
 * Records one more commute setup notification attempt. Holding the scheduler's monitor, it reads
 * the stored throttler state and adds one to its attempt count. It computes a backoff delay from
 * the server geometry and the new count, with a lower bound, and builds a new ThrottlerState
 * holding the poll time in days, the delay, the count and whether a notification is still allowed.
 * The new state is logged through the throttler and then passed to the settings view's
 * showStation.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.model.NotificationThrottler;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerState;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerStateBuilder;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupView;
import com.google.au.proto.Geometry;
import com.google.au.proto.SetupParameters;

import java.util.concurrent.TimeUnit;

/** Stores the throttler state for the next commute setup notification attempt. */
final class NextAttemptRunnable implements Runnable {
  private final CommuteSetupScheduler scheduler;

  NextAttemptRunnable(CommuteSetupScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void run() {
    // StateRefreshListener.onEvent locks the same scheduler, so a refresh and an attempt update
    // never interleave.
    synchronized (scheduler) {
      ThrottlerState previousState =
          scheduler.setupSettingsProvider.get().getModel().getState().throttlerState;
      if (previousState == null) {
        // With no stored state, counting starts from the default instance's attemptCount.
        previousState = ThrottlerState.DEFAULT_INSTANCE;
      }
      CommuteSetupScheduler scheduler = this.scheduler;
      CommuteSetupView displayer = scheduler.setupSettingsProvider.get();
      NotificationThrottler throttler = scheduler.setupCalculatorProvider.get();
      SetupParameters previousStateParameters = scheduler.getSetupParameters();
      // Example: a stored attemptCount of 2 gives 3 here. The new count drives both the backoff
      // delay and notificationAllowed.
      int attemptCount = previousState.attemptCount + 1;

      Geometry geometry = previousStateParameters.geometry;
      double delay =
          NotificationThrottler.computeBackoffDelay(
              geometry == null ? Geometry.DEFAULT_INSTANCE : geometry, attemptCount);

      // The delay is never less than 1/24.
      if (delay <= 0.041666666666666664) {
        // Example: a computed delay of 0.01 is raised to 1/24. A delay of exactly 1/24 is also set
        // here, with no change in value.
        delay = 0.041666666666666664;
      }

      // New builder for ThrottlerState.
      ThrottlerStateBuilder builder =
          (ThrottlerStateBuilder) ThrottlerState.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // Milliseconds are divided by the number in one day, 86,400,000. So a clock reading of
      // 129,600,000 ms gives lastPollTime 1.5.
      double lastPollTime = (double) throttler.clock.now() / TimeUnit.DAYS.toMillis(1);
      builder.G();
      ThrottlerState state = (ThrottlerState) builder.b_3;
      // Each field is stored together with its own presence bit in bitField0_: 1, 2, 4, 8, 0x10
      // and 0x20, in the order they are set.
      state.bitField0_ |= 1;
      state.lastPollTime = lastPollTime;
      builder.G();
      state = (ThrottlerState) builder.b_3;
      state.bitField0_ |= 2;
      state.clockTime = 1.0;
      builder.G();
      state = (ThrottlerState) builder.b_3;
      state.bitField0_ |= 4;
      state.backoffFactor = delay;
      builder.G();
      state = (ThrottlerState) builder.b_3;
      state.bitField0_ |= 8;
      state.isFresh = false;
      builder.G();
      state = (ThrottlerState) builder.b_3;
      state.bitField0_ |= 0x10;
      state.attemptCount = attemptCount;
      // Attempts up to and including the server weight are allowed. With weight 3, attempts 1 to 3
      // give true and attempt 4 gives false.
      boolean notificationAllowed = attemptCount <= previousStateParameters.weight;
      builder.G();
      state = (ThrottlerState) builder.b_3;
      state.bitField0_ |= 0x20;
      state.notificationAllowed = notificationAllowed;
      ThrottlerState newState = (ThrottlerState) builder.L();

      // The state is logged before it is shown, using the same instance.
      throttler.logPollAttempt("onNextAttempt", newState);

      displayer.showStation(newState);
    }
  }
}
