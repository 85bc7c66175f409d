/*
 * Holds what the commute setup scheduling relies on: a clock, a random source, the service context
 * and lazily loaded preferences, plus day, second and two-hour constants in seconds and
 * milliseconds. The public injected constructor always supplies the shared Math.random source, and
 * only the private constructor accepts a different one.
 */
package com.google.android.apps.gmm.directions.commute.setup.service;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.TimeUnit;

/**
 * Helper for scheduling the CommuteSetupService.
 */
public class CommuteSetupScheduler {

  /**
   * Shared default source; Math.random returns a double from 0.0 inclusive up to 1.0 exclusive.
   */
  private static final RandomSource RANDOM_SOURCE = new RandomSource() {
    @Override
    public double nextRandom() {
      return Math.random();
    }
  };

  public static final long ONE_DAY_SECONDS = TimeUnit.DAYS.toSeconds(1);
  public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
  public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
  public static final long TWO_HOURS_MILLIS = TimeUnit.HOURS.toMillis(2);

  public final Clock clock;
  public final RandomSource randomSource;
  public final CommuteSetupServiceContext serviceContext;
  public final Lazy<PreferenceStore> preferences;

  @Inject
  public CommuteSetupScheduler(Clock clock, CommuteSetupServiceContext serviceContext,
      Lazy<PreferenceStore> preferences) {
    this(clock, RANDOM_SOURCE, serviceContext, preferences);
  }

  private CommuteSetupScheduler(Clock clock, RandomSource randomSource,
      CommuteSetupServiceContext serviceContext,
      Lazy<PreferenceStore> preferences) {
    this.clock = clock;
    this.randomSource = randomSource;
    this.serviceContext = serviceContext;
    this.preferences = preferences;
  }
}
