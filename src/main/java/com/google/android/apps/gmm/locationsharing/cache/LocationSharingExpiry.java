/*
 * Tracks two times per account in PreferenceStore and uses them to answer isExpired. recordCnTime
 * stores now under the last-event key and recordClTime stores it under the
 * last-poll-with-no-sharing key, each only while that SettingKey is enabled. isExpired reads both
 * keys back, together with the defaultExpiry and noSharingPollDelay server parameters. While
 * sharing is enabled, each isExpired call adds one count to locationSharePollingThrottlerResult,
 * in a bucket from 1 to 4 that records which branch decided the result.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.ItemListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.metrics.MetricCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.apps.gmm.util.metrics.QuadTier;

import org.b.a.n;

public final class LocationSharingExpiry implements ItemListener {
  private final AnalyticsLogger eventLogger;
  private final com.google.android.libraries.d.a_2 clock;
  private final ServerParameters config;
  private final PreferenceStore prefs;

  @f.b.a_2
  public LocationSharingExpiry(AnalyticsLogger eventLogger, com.google.android.libraries.d.a_2 clock,
      ServerParameters config, PreferenceStore prefs) {
    this.eventLogger = eventLogger;
    this.clock = clock;
    this.config = config;
    this.prefs = prefs;
  }

  // ItemListener
  @Override
  public final void recordCnTime(@f.a.a_2 AccountId account) {
    // Only stored while the last-event key is enabled. isExpired later reads this key back as the
    // event time.
    long now = clock.b();
    if (SettingKey.locationSharingLastEventTimestampMs.isEnabled()) {
      String prefKey =
          PreferenceStore.keyFor(SettingKey.locationSharingLastEventTimestampMs, account);
      prefs.preferences.edit().putLong(prefKey, now).apply();
    }
  }

  // ItemListener
  @Override
  public final boolean isExpired(@f.a.a_2 AccountId account) {
    // Starts at -1 so that, when the no-sharing key is disabled, the second block is skipped in
    // the same way as for a missing preference.
    long validPollInstantMillis = -1L;
    // With sharing disabled, nothing is read or logged and the method falls through to return
    // true.
    if (config.getLocationSharingParameters().sharingEnabled) {
      org.b.a.u currentInstant = new org.b.a.u(clock.b());

      long validInstantMillis;
      // -1 is both the default for a missing key and the value used when the key is disabled. Any
      // negative value skips the event-time checks.
      if (SettingKey.locationSharingLastEventTimestampMs.isEnabled()) {
        validInstantMillis =
            prefs.getLong(
                PreferenceStore.keyFor(SettingKey.locationSharingLastEventTimestampMs, account),
                -1L);
      } else {
        validInstantMillis = -1L;
      }
      if (validInstantMillis >= 0L) {
        org.b.a.u validInstant = new org.b.a.u(validInstantMillis);

        // A stored time later than now means the clock moved back, so both timestamps are reset.
        if (validInstant.c() > org.b.a.g_2.a(currentInstant)) {
          // Clock-skew case: logs bucket 1, removes both keys and returns true. With both keys
          // gone, the next call finds no stored times, unless new ones are recorded first, and
          // ends at bucket 4, returning true.
          MetricCounter counter =
              (MetricCounter)
                  eventLogger.getCounter(LocationSharingMetrics.locationSharePollingThrottlerResult);
          int bucket = QuadTier.bucket(1);
          com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
          if (clearcutCounter != null) {
            clearcutCounter.a(bucket, 1L);
          }
          if (SettingKey.locationSharingLastEventTimestampMs.isEnabled()) {
            String prefKey =
                PreferenceStore.keyFor(SettingKey.locationSharingLastEventTimestampMs, account);
            prefs.preferences.edit().remove(prefKey).apply();
          }
          if (SettingKey.locationSharingLastPollWithNoSharingTimestampMs.isEnabled()) {
            String prefKey =
                PreferenceStore.keyFor(
                    SettingKey.locationSharingLastPollWithNoSharingTimestampMs, account);
            prefs.preferences.edit().remove(prefKey).apply();
          }
          return true;
        }

        // defaultExpiry changes the stored event time only when it gives a non-null, nonzero
        // duration. Otherwise validInstant keeps the stored value, which the check above already
        // found not later than now, so the next check fails and control moves on to the no-sharing
        // time.
        org.b.a.ag anchorDuration = n.c(config.getLocationSharingParameters().defaultExpiry);
        if (anchorDuration != null) {
          long anchorMillis = anchorDuration.b();
          if (anchorMillis != 0L) {
            long shiftedMillis = org.b.a.b.aa.c.a(validInstant.a, anchorMillis, 1);
            if (shiftedMillis != validInstant.a) {
              validInstant = new org.b.a.u(shiftedMillis);
            }
          }
        }

        // Polling continues while the last event is still within the expiry.
        if (validInstant.c() > org.b.a.g_2.a(currentInstant)) {
          // Bucket 2 returns true without ever reading the no-sharing time.
          MetricCounter counter =
              (MetricCounter)
                  eventLogger.getCounter(LocationSharingMetrics.locationSharePollingThrottlerResult);
          int bucket = QuadTier.bucket(2);
          com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
          if (clearcutCounter != null) {
            clearcutCounter.a(bucket, 1L);
          }
          return true;
        }
      }

      if (SettingKey.locationSharingLastPollWithNoSharingTimestampMs.isEnabled()) {
        validPollInstantMillis =
            prefs.getLong(
                PreferenceStore.keyFor(
                    SettingKey.locationSharingLastPollWithNoSharingTimestampMs, account),
                -1L);
      }
      // Reached when no event time is stored, or when the adjusted event time is not later than
      // now.
      if (validPollInstantMillis >= 0L) {
        org.b.a.u lastPolledWithNoSharing = new org.b.a.u(validPollInstantMillis);

        // A stored time later than now means the clock moved back, so both timestamps are reset.
        if (lastPolledWithNoSharing.c() > org.b.a.g_2.a(currentInstant)) {
          // Same reset as for the event time, which also removes the last-event key.
          MetricCounter counter =
              (MetricCounter)
                  eventLogger.getCounter(LocationSharingMetrics.locationSharePollingThrottlerResult);
          int bucket = QuadTier.bucket(1);
          com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
          if (clearcutCounter != null) {
            clearcutCounter.a(bucket, 1L);
          }
          if (SettingKey.locationSharingLastEventTimestampMs.isEnabled()) {
            String prefKey =
                PreferenceStore.keyFor(SettingKey.locationSharingLastEventTimestampMs, account);
            prefs.preferences.edit().remove(prefKey).apply();
          }
          if (SettingKey.locationSharingLastPollWithNoSharingTimestampMs.isEnabled()) {
            String prefKey =
                PreferenceStore.keyFor(
                    SettingKey.locationSharingLastPollWithNoSharingTimestampMs, account);
            prefs.preferences.edit().remove(prefKey).apply();
          }
          return true;
        }

        // Handled like defaultExpiry above: a null or zero delay leaves the stored poll time
        // unchanged, so the check below cannot succeed.
        org.b.a.ag delayDuration =
            n.c(config.getLocationSharingParameters().noSharingPollDelay);
        if (delayDuration != null) {
          long delayMillis = delayDuration.b();
          if (delayMillis != 0L) {
            long shiftedMillis = org.b.a.b.aa.c.a(lastPolledWithNoSharing.a, delayMillis, 1);
            if (shiftedMillis != lastPolledWithNoSharing.a) {
              lastPolledWithNoSharing = new org.b.a.u(shiftedMillis);
            }
          }
        }

        // Polling is skipped while the last poll without sharing is still within the delay.
        if (lastPolledWithNoSharing.c() > org.b.a.g_2.a(currentInstant)) {
          // The only path that returns false, logged as bucket 3.
          MetricCounter counter =
              (MetricCounter)
                  eventLogger.getCounter(LocationSharingMetrics.locationSharePollingThrottlerResult);
          int bucket = QuadTier.bucket(3);
          com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
          if (clearcutCounter != null) {
            clearcutCounter.a(bucket, 1L);
          }
          return false;
        }
      }

      // No stored time decided the result, so the call logs bucket 4 and returns true.
      MetricCounter counter =
          (MetricCounter)
              eventLogger.getCounter(LocationSharingMetrics.locationSharePollingThrottlerResult);
      int bucket = QuadTier.bucket(4);
      com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
      if (clearcutCounter != null) {
        clearcutCounter.a(bucket, 1L);
      }
    }
    return true;
  }

  @Override
  public final void recordClTime(@f.a.a_2 AccountId account) {
    // Counterpart of recordCnTime for the no-sharing key. isExpired uses this time with
    // noSharingPollDelay to reach its only false result.
    long now = clock.b();
    if (SettingKey.locationSharingLastPollWithNoSharingTimestampMs.isEnabled()) {
      String prefKey =
          PreferenceStore.keyFor(
              SettingKey.locationSharingLastPollWithNoSharingTimestampMs, account);
      prefs.preferences.edit().putLong(prefKey, now).apply();
    }
  }
}
