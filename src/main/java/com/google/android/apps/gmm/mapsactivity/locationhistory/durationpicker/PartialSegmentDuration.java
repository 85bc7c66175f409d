/*
 * Immutable value pairing a local time range with an Endedness, with equality and hashing based on
 * both values.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeRange;

public final class PartialSegmentDuration extends SegmentDuration {
  private final TimeRange localDuration;
  private final Endedness segmentDurationType;

  public PartialSegmentDuration(TimeRange localDuration, Endedness segmentDurationType) {
    this.localDuration = localDuration;
    // Only segmentDurationType is checked; a null value throws NullPointerException at
    // construction.
    if (segmentDurationType == null) {
      throw new NullPointerException("Null segmentDurationType");
    } else {
      this.segmentDurationType = segmentDurationType;
    }
  }

  @Override
  public TimeRange getLocalDuration() {
    return localDuration;
  }

  @Override
  public Endedness getSegmentDurationType() {
    return segmentDurationType;
  }

  @Override
  public String toString() {
    return "PartialSegmentDuration{"
        + "localDuration=" + localDuration
        + ", segmentDurationType=" + segmentDurationType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SegmentDuration and compares through its getters, so an instance equals another
    // subclass holding equal values.
    if (o instanceof SegmentDuration) {
      SegmentDuration that = (SegmentDuration) o;
      return this.localDuration.equals(that.getLocalDuration())
          && this.segmentDurationType.equals(that.getSegmentDurationType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes h = ((1 * 1000003) ^ localDuration.hashCode()) * 1000003 ^
    // segmentDurationType.hashCode(), with int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= localDuration.hashCode();
    h$ *= 1000003;
    h$ ^= segmentDurationType.hashCode();
    return h$;
  }

}
