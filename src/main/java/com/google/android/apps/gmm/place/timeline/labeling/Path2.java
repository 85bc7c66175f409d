/*
 * Validates an ordered list of path slots and wraps it, with a day-of-week flag, in a
 * RectilinearPath, the only implementation this factory returns.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.c.nb;
import com.google.common.c.nh;

import java.util.Iterator;

/**
 * A path of slots in the timeline.
 */
public abstract class Path2 {

  public static Path2 create(en<PathSlot> slots, boolean showDaysOfWeek) {
    // Slot fractions must be non-increasing.
    Iterator<Double> fractions =
        ii.a(slots, slot -> slot.fraction()).iterator();
    // An empty list skips both this ordering check and the range check below, which yields a path
    // with no slots.
    if (fractions.hasNext()) {
      nh comparator = nb.a.c();
      double current = fractions.next();
      while (fractions.hasNext()) {
        double next = fractions.next();
        if (comparator.compare(current, next) > 0) {
          throw new IllegalArgumentException();
        }
        current = next;
      }
    }
    // The slots must reach into the range [0, 1].
    if (!slots.isEmpty()
        && (!(slots.get(0).fraction() <= 1.0) || !(slots.get(slots.size() - 1).fraction() >= 0.0))) {
      // The negated comparisons also reject a NaN first or last fraction, because NaN fails both
      // tests; a first fraction of 1.2 or a last of -0.1 also throws.
      throw new IllegalArgumentException();
    }
    return new RectilinearPath(slots, showDaysOfWeek);
  }

  public abstract en<PathSlot> slots();
  public abstract boolean showDaysOfWeek();
}
