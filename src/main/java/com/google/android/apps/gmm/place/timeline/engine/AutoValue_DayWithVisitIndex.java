/*
 * Immutable IndexedTime value pairing an int from getIndex with a non-null w value from getTime.
 * The same two values drive equality and hashing, so equal instances hash alike.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import org.b.a.w;

final class AutoValue_DayWithVisitIndex extends IndexedTime {

  private final int visitIndex;
  private final w colloquialDay;

  AutoValue_DayWithVisitIndex(
      int visitIndex,
      w colloquialDay) {
    this.visitIndex = visitIndex;
    // Rejecting null here lets equals and hashCode call methods on colloquialDay without checks.
    if (colloquialDay == null) {
      throw new NullPointerException("Null colloquialDay");
    }
    this.colloquialDay = colloquialDay;
  }

  @Override
  public int getIndex() {
    return visitIndex;
  }

  @Override
  public w getTime() {
    return colloquialDay;
  }

  @Override
  public String toString() {
    return "DayWithVisitIndex{"
        + "visitIndex=" + visitIndex + ", "
        + "colloquialDay=" + colloquialDay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexedTime) {
      IndexedTime that = (IndexedTime) o;
      return this.visitIndex == that.getIndex()
          && this.colloquialDay.equals(that.getTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with index 5, h becomes 1000003, then 1000003 ^ 5 = 1000006, then is multiplied
    // again with int wrapping before the w hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.visitIndex;
    h *= 1000003;
    h ^= this.colloquialDay.hashCode();
    return h;
  }

}
