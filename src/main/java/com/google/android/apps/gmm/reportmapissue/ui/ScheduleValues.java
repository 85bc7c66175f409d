package com.google.android.apps.gmm.reportmapissue.ui;

/** Schedule returned by the schedule dialog. */
public abstract class ScheduleValues {
  /**
   * The receiving fragment stores this flag as the schedule's startsNow.
   */
  abstract boolean isAllDay();
  abstract org.b.a.b_2 getStart();
  abstract org.b.a.b_2 getEnd();
}
