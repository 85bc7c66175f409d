/*
 * Wraps the Your Directions analytics. Each method adds one count to a Clearcut integer histogram,
 * bucketed by the given code, and does nothing when the stat definition or its counter is null.
 * The preference store is public so callers such as AddPlaceListener can keep per-account flags
 * next to the logging.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.StartScreenStats;
import com.google.android.gms.clearcut.Counters;
import dagger.Lazy;
import javax.inject.Inject;

public final class YourDirectionsLogger {
  public final PreferenceStore prefs;
  private final Lazy<AnalyticsLogger> analyticsLoggerProvider;

  @Inject
  public YourDirectionsLogger(PreferenceStore preferenceStore,
      Lazy<AnalyticsLogger>  analyticsLoggerProvider) {
    this.prefs = preferenceStore;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    return;
  }

  /**
   * Records the given value in the shortcut count histogram.
   */
  final void logPrimaryEvent(int code) {
    // The AnalyticsLogger is only fetched from its Lazy once the stat exists. The counter it
    // returns is cast to ClearcutCounter, so any other counter type fails the cast.
    if (StartScreenStats.yourDirectionsShortcutsCount != null) {
      Counters.IntegerHistogram logger =
          ((ClearcutCounter) analyticsLoggerProvider.get().getCounter(
          StartScreenStats.yourDirectionsShortcutsCount)).counter;
      if (logger != null) {
        // The code is the bucket and 1 is the increment, so logPrimaryEvent(3) adds one to bucket
        // 3.
        logger.incrementBy(code, 1L);
      }
    }
    return;
  }

  /**
   * Records the given value in the customization histogram.
   */
  final void logSecondaryEvent(int code) {
    // Same flow as logPrimaryEvent, but on the customization stat; callers pass zero-based
    // SourceCodes values.
    if (StartScreenStats.yourDirectionsCustomizationCount != null) {
      Counters.IntegerHistogram logger =
          ((ClearcutCounter) analyticsLoggerProvider.get().getCounter(
          StartScreenStats.yourDirectionsCustomizationCount)).counter;
      if (logger != null) {
        logger.incrementBy(code, 1L);
      }
    }
    return;
  }
}
