package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.android.libraries.time.Clock;
import com.google.au.proto.FontStyle;
import com.google.au.proto.Geometry;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Utility class for commute notification throttling.
 *
 * <p>A poll turns the user's previous {@link ThrottlerState} into a new one and returns a
 * {@link ThrottlerPollResponse}. The notification is allowed when the new state allows it and the
 * current time in days has reached {@code lastPollTime + clockTime * backoffFactor}.
 */
public class NotificationThrottler {
  private final ThrottlerStateStore pollStore;
  public final RandomSource randomSource;
  public final Clock clock;
  private static final RandomSource DEFAULT_RANDOM = Math::random;

  private NotificationThrottler(Clock clock, RandomSource randomSource,
      ThrottlerStateStore pollStore) {
    this.clock = clock;
    this.randomSource = randomSource;
    this.pollStore = pollStore;
  }

  /**
   * Construct default {@link NotificationThrottler} with a default {@link RandomSource}.
   *
   * @see #NotificationThrottler(Clock, RandomSource, ThrottlerStateStore)
   */
  @Inject
  public NotificationThrottler(Clock clock,
      ThrottlerStateStore pollStore) {
    this(clock, DEFAULT_RANDOM, pollStore);
  }

  // Computes the next throttler state from the previous state and the request, and returns whether
  // the notification is allowed together with that new state.
  public final ThrottlerPollResponse pollNotification(FontStyle request, ThrottlerState previousState) {
    PollStateUpdater updater =
        new PollStateUpdater(this, (double) clock.currentTimeMillis() / TimeUnit.DAYS.toMillis(1), request, previousState);
    logPollAttempt("poll", updater.newState);
    ThrottlerState newState = updater.newState;
    boolean notificationAllowed =
        newState.notificationAllowed && updater.now >= (newState.lastPollTime + (newState.clockTime * newState.backoffFactor));
    return new ThrottlerPollResponseValue(notificationAllowed, new SerializedProto(newState));
  }

  // Builds a poll line in the format of {@code {label}: enabled/disabled attempt %index%}; the line is not emitted.
  public final void logPollAttempt(String label, ThrottlerState state) {
    String enabledStatus = state.notificationAllowed ? "enabled" : "disabled";
    int index = state.attemptCount;
    new StringBuilder().append(label).append(": ").append(enabledStatus).append(" attempt ").append(index);
  }


  // Computes the backoff delay in days for the given 1-indexed attempt using the provided {@code geometry}.
  // The backoff delay is a quadratic function of (index - 1):
  // offsetY * (index - 1)^2 + offsetX * (index - 1) + height
  public static double computeBackoffDelay(Geometry geometry, int index) {
    if (index <= 0) {
      throw new IllegalArgumentException("index must start at 1.");
    }
    double sub1 = (index - 1);
    double constant = geometry.height;
    double linear = sub1 * geometry.offsetX;
    double squared = (sub1) * (sub1 * geometry.offsetY);
    return squared + (constant + linear);
  }
}
