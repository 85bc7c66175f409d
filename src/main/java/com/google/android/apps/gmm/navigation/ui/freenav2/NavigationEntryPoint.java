/*
 * Lists the ways a user can start guided navigation, each paired with the metrics event logged for
 * that startup path.
 */
package com.google.android.apps.gmm.navigation.ui.freenav2;

import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import common.nullness.Nullable;

/**
 * The access point the user took to initiate a navigation.
 */
public enum NavigationEntryPoint {

  /**
   * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and compareTo
   * results.
   */
  ARRIVAL_DASHBOARD(NavigationMetrics.navigationGuidedStartupFromArrivalDashboard),
  COMMUTE_IMMERSIVE(NavigationMetrics.navigationGuidedStartupFromCommuteImmersive),
  DIRECTIONS(NavigationMetrics.navigationGuidedStartupFromDirections),
  RESUME_INTENT(NavigationMetrics.navigationGuidedStartupFromResumeIntent),
  DIRECT_INTENT(NavigationMetrics.navigationGuidedStartupDirectFromIntent),
  LAUNCHER_SHORTCUT(NavigationMetrics.navigationGuidedStartupDirectFromLauncherShortcut),
  PLACESHEET(NavigationMetrics.navigationGuidedStartupDirectFromPlacesheet),

  /** Only to be used in test code to avoid logging. */
  FOR_TESTING_ONLY(null);

  /**
   * This is null only for FOR_TESTING_ONLY; every other constant carries an event, so code that
   * logs it must handle null.
   */
  public final @Nullable RawLogEvent loggingEvent;

  private NavigationEntryPoint(@Nullable RawLogEvent loggingEvent) {
    this.loggingEvent = loggingEvent;
  }
}
