/*
 * Holds a start and an end local date-time, both non-null, and gives them value equality with any
 * BoundaryPoint that reports the same two ends.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import org.joda.time.LocalDateTime;

/** A time interval given by its start and end; equal to any interval with the same two ends. */
public final class SimpleTimeInterval extends BoundaryPoint {
  private final LocalDateTime start;
  private final LocalDateTime end;

  /**
   * Either null value throws a NullPointerException with no message, so the getters never return
   * null.
   */
  public SimpleTimeInterval(LocalDateTime start, LocalDateTime end) {
    if (start == null || end == null) {
      throw new NullPointerException();
    }
    this.start = start;
    this.end = end;
  }

  @Override
  public LocalDateTime getStart() {
    return start;
  }

  @Override
  public LocalDateTime getEnd() {
    return end;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BoundaryPoint) {
      BoundaryPoint that = (BoundaryPoint) o;
      return start.equals(that.getStart()) && end.equals(that.getEnd());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the start hash so that swapping start and end usually changes the result.
    return (start.hashCode() * 1000003) ^ end.hashCode();
  }

  @Override
  public String toString() {
    return "SimpleTimeInterval{start=" + start + ", end=" + end + "}";
  }
}
