/*
 * Immutable TimelineItem value wrapping one non-null OptionalPair of PlaceVisit and TimelineEvent,
 * returned by getPair. Equality, hashing and text form all come from that pair.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.maps.proto.PlaceVisit;

final class AutoValue_MatchedItem extends TimelineItem {

  private final OptionalPair<PlaceVisit, TimelineEvent> visitOrSegmentWithEndDay;

  AutoValue_MatchedItem(
      OptionalPair<PlaceVisit, TimelineEvent> visitOrSegmentWithEndDay) {
    // Both equals and hashCode call methods on this field without checks, and rejecting null here
    // keeps them from failing.
    if (visitOrSegmentWithEndDay == null) {
      throw new NullPointerException("Null visitOrSegmentWithEndDay");
    }
    this.visitOrSegmentWithEndDay = visitOrSegmentWithEndDay;
  }

  @Override
  OptionalPair<PlaceVisit, TimelineEvent> getPair() {
    return visitOrSegmentWithEndDay;
  }

  @Override
  public String toString() {
    return "MatchedItem{"
        + "visitOrSegmentWithEndDay=" + visitOrSegmentWithEndDay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineItem) {
      TimelineItem that = (TimelineItem) o;
      // Any TimelineItem whose getPair returns an equal pair is equal to this one, whatever its
      // concrete class.
      return this.visitOrSegmentWithEndDay.equals(that.getPair());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.visitOrSegmentWithEndDay.hashCode();
    return h;
  }

}
