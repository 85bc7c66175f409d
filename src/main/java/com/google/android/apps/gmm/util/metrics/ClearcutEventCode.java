/*
 * Groups the event constants by the type of value each takes: first IntLogEvents, then
 * StringLogEvents, then a single BooleanLogEvent. The events cover timeline detection, tasks,
 * surveys, edits, merges and consent, and they are created once at class initialization and shared
 * by all callers. The category passed to each constructor is set per field, so changing one
 * field's category leaves the others untouched.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * The clearcut metrics of the timeline (detection, surveys, tasks, merges and consent) and of the
 * here cards. Each metric's key is its name in camel case, first letter capitalized.
 */
public final class ClearcutEventCode {
  /** Counters. */
  public static final IntLogEvent TIMELINE_DETECTION = new IntLogEvent("TimelineDetection", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent TIMELINE_TASK_STARTED = new IntLogEvent("TimelineTaskStarted", MetricCategory.MAPS_ACTIVITY);
  /**
   * This key has no Timeline prefix, unlike TimelineTaskStarted above; search for TaskRemoved as
   * written.
   */
  public static final IntLogEvent TASK_REMOVED = new IntLogEvent("TaskRemoved", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent TIMELINE_SURVEY_COUNTS = new IntLogEvent("TimelineSurveyCounts", MetricCategory.MAPS_ACTIVITY);
  /**
   * Schedule errors use an IntLogEvent, while the attempt and success events below are
   * StringLogEvents. The three survey-scheduling events are therefore of two different event
   * types.
   */
  public static final IntLogEvent SURVEY_SCHEDULE_ERRORS = new IntLogEvent("SurveyScheduleErrors", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent JOB_STOP_EVENT = new IntLogEvent("JobStopEvent", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent INSTANT_TIMELINE_EVENTS = new IntLogEvent("InstantTimelineEvents", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent TIMELINE_EDIT_TYPE = new IntLogEvent("TimelineEditType", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent TIMELINE_EDIT_REFRESH_TYPE = new IntLogEvent("TimelineEditRefreshType", MetricCategory.MAPS_ACTIVITY);
  /**
   * Merges get three separate events, for a difference, identical and not identical, rather than a
   * single event that carries a value.
   */
  public static final IntLogEvent MERGE_DIFFERENCE = new IntLogEvent("MergeDifference", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent MERGE_IDENTICAL = new IntLogEvent("MergeIdentical", MetricCategory.MAPS_ACTIVITY);
  public static final IntLogEvent MERGE_NOT_IDENTICAL = new IntLogEvent("MergeNotIdentical", MetricCategory.MAPS_ACTIVITY);
  /**
   * CARD_SHOWN is the only event here in MetricCategory.STP_METRICS; every other field uses
   * MAPS_ACTIVITY.
   */
  public static final IntLogEvent CARD_SHOWN = new IntLogEvent("CardShown", MetricCategory.STP_METRICS);

  /** Events with a value. */
  public static final StringLogEvent SURVEY_SCHEDULE_ATTEMPTS = new StringLogEvent("SurveyScheduleAttempts", MetricCategory.MAPS_ACTIVITY);
  public static final StringLogEvent SURVEY_SCHEDULE_SUCCESSES = new StringLogEvent("SurveyScheduleSuccesses", MetricCategory.MAPS_ACTIVITY);
  public static final StringLogEvent SURVEY_DEFAULT_ITINERARY = new StringLogEvent("SurveyDefaultItinerary", MetricCategory.MAPS_ACTIVITY);
  public static final StringLogEvent TIMELINE_TASK_RESULT = new StringLogEvent("TimelineTaskResult", MetricCategory.MAPS_ACTIVITY);
  public static final StringLogEvent CONSENT_RECORDED = new StringLogEvent("ConsentRecorded", MetricCategory.MAPS_ACTIVITY);
  public static final StringLogEvent CONSENT_DECLINED = new StringLogEvent("ConsentDeclined", MetricCategory.MAPS_ACTIVITY);

  /** Records. */
  public static final BooleanLogEvent JOB_DEADLINE_EXPIRED = new BooleanLogEvent("JobDeadlineExpired", MetricCategory.MAPS_ACTIVITY);

  /**
   * The constructor is private because the class only holds constants.
   */
  private ClearcutEventCode() {}
}
