/*
 * Immutable TimelineGroup value holding an en of TimelineItem from getItems and an Optional
 * UserAtThisPlace from getTopCandidate. Both must be non-null at construction, and absence is
 * expressed through the Optional. Equality compares both parts against any TimelineGroup through
 * those two accessors.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.UserAtThisPlace;

final class AutoValue_MergedHistory extends TimelineGroup {

  private final en<TimelineItem> visitOrSegmentWithEndDayList;
  private final Optional<UserAtThisPlace> defaultUserAtThisPlace;

  AutoValue_MergedHistory(
      en<TimelineItem> visitOrSegmentWithEndDayList,
      Optional<UserAtThisPlace> defaultUserAtThisPlace) {
    // The item collection is checked before the Optional, so when both are null the exception
    // names visitOrSegmentWithEndDayList.
    if (visitOrSegmentWithEndDayList == null) {
      throw new NullPointerException("Null visitOrSegmentWithEndDayList");
    }
    this.visitOrSegmentWithEndDayList = visitOrSegmentWithEndDayList;
    if (defaultUserAtThisPlace == null) {
      throw new NullPointerException("Null defaultUserAtThisPlace");
    }
    this.defaultUserAtThisPlace = defaultUserAtThisPlace;
  }

  @Override
  en<TimelineItem> getItems() {
    return visitOrSegmentWithEndDayList;
  }

  @Override
  Optional<UserAtThisPlace> getTopCandidate() {
    return defaultUserAtThisPlace;
  }

  @Override
  public String toString() {
    return "MergedHistory{"
        + "visitOrSegmentWithEndDayList=" + visitOrSegmentWithEndDayList + ", "
        + "defaultUserAtThisPlace=" + defaultUserAtThisPlace
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineGroup) {
      TimelineGroup that = (TimelineGroup) o;
      return this.visitOrSegmentWithEndDayList.equals(that.getItems())
          && this.defaultUserAtThisPlace.equals(that.getTopCandidate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Fields are mixed in declaration order. Each multiply by 1000003 wraps on int overflow, which
    // only scrambles bits and does not fail.
    h ^= this.visitOrSegmentWithEndDayList.hashCode();
    h *= 1000003;
    h ^= this.defaultUserAtThisPlace.hashCode();
    return h;
  }

}
