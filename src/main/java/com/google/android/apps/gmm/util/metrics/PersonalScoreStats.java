package com.google.android.apps.gmm.util.metrics;

/** Stats that focus on personal score metrics. */
public final class PersonalScoreStats {

  /**
   * The time in milliseconds spent between a marketing intent and a search after log in.
   */
  public static final StopwatchLogEvent marketingIntentAfterLoginSearch =
      new StopwatchLogEvent(
          "PersonalScoreTransitionTimeMillisFromMarketingIntentAfterLoginSearch",
          MetricCategory.PERSONAL_SCORE);

  /**
   * The time in milliseconds spent between a marketing intent and the initial search.
   */
  public static final StopwatchLogEvent marketingIntentInitialSearch =
      new StopwatchLogEvent(
          "PersonalScoreTransitionTimeMillisFromMarketingIntentInitialSearch",
          MetricCategory.PERSONAL_SCORE);

  /** The time in milliseconds to show placemarks of the personal-score label type. */
  public static final StopwatchLogEvent LABEL =
      new StopwatchLogEvent("PersonalScoreLabelDisplayTime", MetricCategory.PERSONAL_SCORE);

  /** The time in milliseconds to show placemarks of the personal-score overlay type. */
  public static final StopwatchLogEvent OVERLAY =
      new StopwatchLogEvent("PersonalScoreOverlayDisplayTime", MetricCategory.PERSONAL_SCORE);
}
