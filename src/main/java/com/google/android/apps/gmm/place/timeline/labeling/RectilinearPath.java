/*
 * Value implementation of Path2 that stores the slot list and the day-of-week flag. Path2.create
 * builds it after checking the slot fractions, while this constructor itself checks only for null.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.c.en;

final class RectilinearPath extends Path2 {

  private final en<PathSlot> nonIncreasingSlots;
  private final boolean showDaysOfWeek;

  RectilinearPath(en<PathSlot> nonIncreasingSlots, boolean showDaysOfWeek) {
    if (nonIncreasingSlots == null) {
      throw new NullPointerException("Null nonIncreasingSlots");
    }
    this.nonIncreasingSlots = nonIncreasingSlots;
    this.showDaysOfWeek = showDaysOfWeek;
  }

  /**
   * The (potentially empty) list of slots, with non-increasing fractions.
   */
  @Override
  public final en<PathSlot> slots() {
    return nonIncreasingSlots;
  }

  /**
   * Whether to show days of the week.
   */
  @Override
  public final boolean showDaysOfWeek() {
    return showDaysOfWeek;
  }

  @Override
  public final String toString() {
    return "RectilinearPath{nonIncreasingSlots=" + nonIncreasingSlots
        + ", showDaysOfWeek=" + showDaysOfWeek
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is defined against any Path2 through its accessors, and the slot lists are compared
    // with their own equals.
    if (o instanceof Path2) {
      Path2 that = (Path2) o;
      return nonIncreasingSlots.equals(that.slots())
          && showDaysOfWeek == that.showDaysOfWeek();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes each field into h with the 1000003 multiplier and uses Boolean's 1231/1237 codes for
    // the flag, so equal paths hash equally.
    int h = 1;
    h *= 1000003;
    h ^= nonIncreasingSlots.hashCode();
    h *= 1000003;
    h ^= showDaysOfWeek ? 1231 : 1237;
    return h;
  }
}
