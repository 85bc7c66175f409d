package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.ag.bk;
import com.google.ag.ds;
import com.google.au.proto.FontStyle;
import com.google.au.proto.Geometry;

/**
 * Computes the {@link ThrottlerState} that follows a poll of a request.
 */
final class PollStateUpdater {

  private final FontStyle request;
  private final ThrottlerState previousState;
  public final double now;
  public final ThrottlerState newState;

  PollStateUpdater(NotificationThrottler notificationThrottler, double now,
      FontStyle request, ThrottlerState previousState) {
    this.now = now;
    this.request = request;
    this.previousState = previousState;
    ThrottlerStateBuilder builder = null;
    double previousBackoffFactor = previousState.backoffFactor;
    try {
      // Compute backoff factor for current state.
      // Fresh states and states without attempts use the request's scale directly.
      double newBackoffFactor =
          previousState.isFresh || previousState.attemptCount == 0
              ? this.request.scale
              : NotificationThrottler.computeBackoffDelay(
                  this.request.geometry != null
                      ? this.request.geometry : Geometry.DEFAULT_INSTANCE,
                  this.previousState.attemptCount);
      // Use at least 1/24 days (one hour).
      if (newBackoffFactor <= (1.0 / 24)) {
        newBackoffFactor = 1.0 / 24;
      }
      if (previousState.attemptCount == 0) {  // No attempt, so create a fresh state.
        // Method code 5 asks the default instance for a new builder.
        builder =
            (ThrottlerStateBuilder) ThrottlerState.DEFAULT_INSTANCE.a(5, null);
        builder.G();
        bk messageType = builder.b_3;
        ds.a.a(messageType.getClass()).b(messageType, previousState);
        builder.G();
        ThrottlerState state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 1;
        state.lastPollTime = now;
        double basis = notificationThrottler.randomSource.nextDouble();
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 2;
        state.clockTime = basis;
        double backoffFactor = request.scale;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 4;
        state.backoffFactor = backoffFactor;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 8;
        state.isFresh = true;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 0x10;
        state.attemptCount = 1;
        // Attempts up to request.weight are allowed. So attempt #1 is allowed if 1 <= request.weight.
        boolean attemptAllowedForRequest = 1 <= request.weight;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 0x20;
        state.notificationAllowed = attemptAllowedForRequest;
        return; // Return early
      }
      if (newBackoffFactor != previousBackoffFactor) {
        // Rescales the time since the last poll from the old backoff factor to the new one.
        double daysSinceLastPoll = (now - previousState.lastPollTime) / previousBackoffFactor * newBackoffFactor;
        double lastPollTime = now - daysSinceLastPoll;
        builder =
            (ThrottlerStateBuilder) ThrottlerState.DEFAULT_INSTANCE.a(5, null);
        builder.G();
        bk messageType = builder.b_3;
        ds.a.a(messageType.getClass()).b(messageType, previousState);
        builder.G();
        ThrottlerState state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 1;
        state.lastPollTime = lastPollTime;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 4;
        state.backoffFactor = newBackoffFactor;
        previousBackoffFactor = previousState.lastPollTime;
      }
      boolean notificationAllowed = previousState.attemptCount <= request.weight;
      if (previousState.notificationAllowed == notificationAllowed) {
        // Nothing else changes.
        return; // Return early
      }
      if (builder == null) {
        // The rescaling above did not run, so no builder exists yet.
        builder =
            (ThrottlerStateBuilder) ThrottlerState.DEFAULT_INSTANCE.a(5, null);
        builder.G();
        bk messageType = builder.b_3;
        ds.a.a(messageType.getClass()).b(messageType, previousState);
      }
      builder.G();
      ThrottlerState state = (ThrottlerState) builder.b_3;
      state.presenceBits |= 0x20;
      state.notificationAllowed = notificationAllowed;
      if (notificationAllowed &&
          now > previousState.lastPollTime + (previousState.clockTime * previousState.backoffFactor)) {
        // The wait is over, so start a fresh cycle.
        double basis = notificationThrottler.randomSource.nextDouble();
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 2;
        state.clockTime = basis;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 1;
        state.lastPollTime = now;
        double backoffFactor = request.scale;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 4;
        state.backoffFactor = backoffFactor;
        builder.G();
        state = (ThrottlerState) builder.b_3;
        state.presenceBits |= 8;
        state.isFresh = true;
      }
    } finally {
      // Update the states.
      newState = (builder != null) ? (ThrottlerState) builder.L() : previousState;
    }

  }
}
