/*
 * Holds a timeline sequence's items and zone, both required, and makes it equal to any
 * TimelineSequence with equal items and zone.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.c.en;

import org.b.a.w;

/** The {@link TimelineSequence} value: its items and zone, equal when both are equal. */
final class TimelineSegmentImpl extends TimelineSequence {
  private final en<TimestampedItem> items;
  private final w zone;

  TimelineSegmentImpl(en<TimestampedItem> items, w zone) {
    // items is checked first, so when both arguments are null the message names items.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    if (zone == null) {
      throw new NullPointerException("Null zone");
    }
    this.zone = zone;
  }

  @Override
  en<TimestampedItem> getItems() {
    return items;
  }

  @Override
  w getZone() {
    return zone;
  }

  @Override
  public String toString() {
    return "TimelineSequence{items=" + items + ", zone=" + zone + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineSequence) {
      TimelineSequence that = (TimelineSequence) o;
      return items.equals(that.getItems()) && zone.equals(that.getZone());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses only items and zone, the fields that equals compares, so equal sequences get the same
    // hash.
    return (items.hashCode() * 1000003) ^ zone.hashCode();
  }
}
