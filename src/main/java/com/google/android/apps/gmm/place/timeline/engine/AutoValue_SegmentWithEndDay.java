/*
 * Immutable TimelineEvent value holding a non-null ActionResponse from getEvent and an Optional of
 * w from getPlaceOptional. The Optional itself must be non-null and expresses a missing w as
 * absent.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.au.proto.ActionResponse;
import com.google.common.base.Optional;
import org.b.a.w;

final class AutoValue_SegmentWithEndDay extends TimelineEvent {

  private final ActionResponse segment;
  private final Optional<w> colloquialDay;

  AutoValue_SegmentWithEndDay(
      ActionResponse segment,
      Optional<w> colloquialDay) {
    if (segment == null) {
      throw new NullPointerException("Null segment");
    }
    this.segment = segment;
    // Passing null instead of Optional.absent() fails here, which lets equals and hashCode call
    // methods on the Optional directly.
    if (colloquialDay == null) {
      throw new NullPointerException("Null colloquialDay");
    }
    this.colloquialDay = colloquialDay;
  }

  @Override
  ActionResponse getEvent() {
    return segment;
  }

  @Override
  Optional<w> getPlaceOptional() {
    return colloquialDay;
  }

  @Override
  public String toString() {
    return "SegmentWithEndDay{"
        + "segment=" + segment + ", "
        + "colloquialDay=" + colloquialDay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineEvent) {
      TimelineEvent that = (TimelineEvent) o;
      // Absent Optionals are equal to each other. An event with an absent Optional therefore
      // equals another with an equal ActionResponse and an absent Optional.
      return this.segment.equals(that.getEvent())
          && this.colloquialDay.equals(that.getPlaceOptional());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.segment.hashCode();
    h *= 1000003;
    h ^= this.colloquialDay.hashCode();
    return h;
  }

}
