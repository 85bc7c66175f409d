/*
 * Immutable result holding an hours status, the current and next intervals, and a day, produced by
 * OpenStatusMessageBuilder.build(). Only status is checked non-null by the builder. The other
 * three fields may be null.
 */
package com.google.android.apps.gmm.af.hours;

import f.meta.RuntimeMarker;

final class OpenStatusMessage extends OpenStatus {
  private final HoursStatus status;
  private final TimeInterval currentInterval;
  private final TimeInterval nextInterval;
  private final DayOfWeek day;

  OpenStatusMessage(
      HoursStatus status, @RuntimeMarker TimeInterval currentInterval,
      @RuntimeMarker TimeInterval nextInterval, @RuntimeMarker DayOfWeek day) {
    this.status = status;
    this.currentInterval = currentInterval;
    this.nextInterval = nextInterval;
    this.day = day;
  }

  @Override
  public HoursStatus getStatus() {
    return status;
  }

  @Override
  @RuntimeMarker
  public TimeInterval getCurrentInterval() {
    return currentInterval;
  }

  @Override
  @RuntimeMarker
  public TimeInterval getNextInterval() {
    return nextInterval;
  }

  @Override
  @RuntimeMarker
  public DayOfWeek getDay() {
    return day;
  }

  @Override
  public String toString() {
    // String.valueOf turns null fields into "null", so toString works even when the optional
    // fields are unset.
    String statusString = String.valueOf(this.status);
    String currentIntervalString = String.valueOf(this.currentInterval);
    String nextIntervalString = String.valueOf(this.nextInterval);
    String dayString = String.valueOf(this.day);
    // The capacity is 80 plus the lengths of the four values, and serves only as a sizing hint;
    // the StringBuilder grows if the labels need more room. The day is printed under the label
    // dayOfWeekToDisplay.
    return new StringBuilder(
      80 + String.valueOf(statusString).length()
        + String.valueOf(currentIntervalString).length()
        + String.valueOf(nextIntervalString).length()
        + String.valueOf(dayString).length()).append("OpenStatusMessage{").append("status=")
      .append(statusString).append(", ").append("currentInterval=").append(currentIntervalString)
      .append(", ").append("nextInterval=").append(nextIntervalString).append(", ")
      .append("dayOfWeekToDisplay=").append(dayString).append("}").toString();
  }

}
