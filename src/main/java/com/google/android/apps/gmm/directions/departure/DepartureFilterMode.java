package com.google.android.apps.gmm.directions.departure;

/**
 * Selects how TransitDepartureFilter.filterDepartures trims a departure list.
 */
public enum DepartureFilterMode {

  /** Keep all departures even if they're in the past. */
  INCLUDE_PAST_TIMES(true),
  /** Filter out past departures and realtime departures whose trip status is unknown. */
  FUTURE_TIMES(false),
  /**
   * Filter out past departures like FUTURE_TIMES, then keep consecutive departures until one with
   * the trip status that ends the run is reached.
   */
  FUTURE_CONSECUTIVE_REALTIME(false),
  /** Keep no departures. */
  NONE(false),
  /**
   * Keep future departures and past departures within the configured limit, unless the following
   * departure is within the configured limit from now.
   */
  KEEP_FEASIBLE_PAST_TIMES(true);

  /**
   * This is true exactly for the modes whose result can contain departures at or before the
   * current second.
   */
  public final boolean includePastTimes;

  DepartureFilterMode(boolean includePastTimes) {
    this.includePastTimes = includePastTimes;
  }
}
