package com.google.android.apps.gmm.search.promo.cooldown;

import com.google.common.a.ao;
import com.google.common.c.cg;
import com.google.common.c.en;
import com.google.common.c.fy;
import com.google.common.c.ii;
import com.google.common.c.nb;
import com.google.common.c.nk;
import com.google.common.c.ox;
import com.google.common.c.pb;

import javax.inject.Inject;

import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

import org.b.a.ag;
import org.b.a.n;
import org.b.a.u;

/**
 * Gives the cooldown period for a given number of days since the first use of a promo.
 */
public final class CooldownSchedule {

  // Cooldown interval by number of days since first use.
  private static final fy<Integer, n> intervalsByDay =
      fy.<Integer, n>a()
          .a(nk.a(5), n.b(1))
          .a(nk.c(5, 6), n.a(14))
          .a(nk.c(6, 10), n.b(1))
          .a(nk.c(10, 11), n.a(28))
          .a(nk.c(11, 15), n.b(1))
          .a(nk.c(15, 16), n.a(42))
          .a(nk.c(16, 20), n.b(1))
          .a(nk.c(20), n.a(42))
          .a();

  /**
   * Used only for the hard cooldown; the per-day lookup falls back to n.a, never to this.
   */
  private static final n defaultInterval = n.a(90);

  @Inject
  public CooldownSchedule() {
  }

  /**
   * Returns true if the promo is not currently on cooldown based on the specified number of
   * {@code daysSinceFirstUse} and {@code lastUsed} time of the promo.
   *
   * @param daysSinceFirstUse Days since the promo was first used.
   * @param lastUsed The last time the promo was shown as unix time/{@link u}.
   * @param respectHardCooldown Indicates whether or not the hard cooldown will be respected. When
   *     set to true, at least the default interval must have passed since the promo was shown.
   */
  public static boolean isWithinWindow(int daysSinceFirstUse, long lastUsed,
      boolean respectHardCooldown) {
    // Any negative lastUsed, -1 included, counts as never shown, so the method returns true.
    if (lastUsed != -1 && lastUsed >= 0) {
      n lastUsedDate = new n(new u(lastUsed), null);
      // When this check fails, no cooldown applies and true is returned.
      if (lastUsedDate.b >= 0) {
        boolean satisfiesDefaultDateConstraint = true;
        // The hard cooldown is checked before the schedule, so failing it returns false whatever
        // the day count.
        if (respectHardCooldown) {
          satisfiesDefaultDateConstraint =
              lastUsedDate.c(defaultInterval == null ? n.a : defaultInterval) >= 0;
        }
        // If the last time the promo was shown is less than the hard limit, return false.
        if (!satisfiesDefaultDateConstraint) {
          return false;
        }
        // Look up the interval for the day count by a binary search over the ranges.
        fy schedule = intervalsByDay;
        Integer day = daysSinceFirstUse;
        en ranges = schedule.b;
        ao lowerBoundFunction = nk.a();
        cg key = new cg<>(day);
        pb presentBehavior = pb.ANY_PRESENT;
        ox absentBehavior = ox.NEXT_LOWER;
        Comparator comparator = nb.a;
        List list = ii.a(ranges, lowerBoundFunction);
        if (comparator == null) {
          throw new NullPointerException();
        }
        if (presentBehavior == null) {
          throw new NullPointerException();
        }
        if (absentBehavior == null) {
          throw new NullPointerException();
        }
        // The search below calls get(mid) repeatedly, so it needs a random-access list.
        if (!(list instanceof RandomAccess)) {
          list = ii.a((Iterable) list);
        }
        int high = list.size() - 1;
        int low = 0;
        int index;
        while (true) {
          if (low > high) {
            index = absentBehavior.a(low);
            break;
          }
          // Parsed as (low + high) >>> 1; the unsigned shift keeps the midpoint correct even if
          // the sum overflows int.
          int mid = low + high >>> 1;
          int compare = comparator.compare(key, list.get(mid));
          if (compare < 0) {
            high = mid - 1;
            continue;
          }
          if (compare <= 0) {
            // The subList end is exclusive, so high is raised to keep the last candidate; the
            // returned offset is then shifted back by low.
            high++;
            index = presentBehavior.a(comparator, key, list.subList(low, high), mid - low) + low;
            break;
          }
          low = mid + 1;
        }
        Object value;
        // -1 means no range was found. A found range gives its interval only when both of its
        // checks accept the day; otherwise the interval is null.
        if (index != -1) {
          nk range = (nk) schedule.b.get(index);
          value = range.a.a(day) && !range.b.a(day) ? schedule.c.get(index) : null;
        } else {
          value = null;
        }
        ag interval = (ag) value;
        // Check the calculated date constraint.
        return lastUsedDate.c(interval == null ? n.a : interval) > 0;
      }
    }
    return true;
  }
}
