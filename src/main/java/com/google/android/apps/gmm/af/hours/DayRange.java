/*
 * Holds one day group for the joined day text. startDay and endDay carry a day's long-name and
 * short-name string ids, not day numbers. It also holds optional text and a RangeKind.
 */
package com.google.android.apps.gmm.af.hours;

import f.meta.RuntimeMarker;

/**
 * Data type for a range of days.
 */
final class DayRange {
  public final int startDay;
  public final int endDay;
  @RuntimeMarker
  public final String text;

  @RangeKind
  public final int kind;

  public DayRange(int startDay, int endDay, @RuntimeMarker String text, @RangeKind int kind) {
    this.startDay = startDay;
    this.endDay = endDay;
    this.text = text;
    this.kind = kind;
  }
}
