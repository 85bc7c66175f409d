/*
 * Immutable TimelineSnapshot value holding an en of TimelineDay from getItems, a w value from
 * getStart and a LatestVisit from getOptions. All three must be non-null, and equality and hashing
 * combine them in that order against any TimelineSnapshot.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.common.c.en;
import org.b.a.w;

final class AutoValue_PlaceHistoryForView extends TimelineSnapshot {

  private final en<TimelineDay> labeledDays;
  private final w today;
  private final LatestVisit latestVisit;

  AutoValue_PlaceHistoryForView(
      en<TimelineDay> labeledDays,
      w today,
      LatestVisit latestVisit) {
    // Rejecting null for each part here lets equals and hashCode dereference all three fields
    // without checks.
    if (labeledDays == null) {
      throw new NullPointerException("Null labeledDays");
    }
    this.labeledDays = labeledDays;
    if (today == null) {
      throw new NullPointerException("Null today");
    }
    this.today = today;
    if (latestVisit == null) {
      throw new NullPointerException("Null latestVisit");
    }
    this.latestVisit = latestVisit;
  }

  @Override
  en<TimelineDay> getItems() {
    return labeledDays;
  }

  @Override
  w getStart() {
    return today;
  }

  @Override
  LatestVisit getOptions() {
    return latestVisit;
  }

  @Override
  public String toString() {
    return "PlaceHistoryForView{"
        + "labeledDays=" + labeledDays + ", "
        + "today=" + today + ", "
        + "latestVisit=" + latestVisit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineSnapshot) {
      TimelineSnapshot that = (TimelineSnapshot) o;
      // The w values are compared with their equals. Two snapshots with equal days and LatestVisit
      // but different getStart values are not equal.
      return this.labeledDays.equals(that.getItems())
          && this.today.equals(that.getStart())
          && this.latestVisit.equals(that.getOptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.labeledDays.hashCode();
    h *= 1000003;
    h ^= this.today.hashCode();
    h *= 1000003;
    h ^= this.latestVisit.hashCode();
    return h;
  }

}
