package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.common.base.Predicate;

/**
 * A {@link Predicate} returning true only for days included in the day mask
 */
final class DayMaskFilter implements Predicate<Integer> {
  private final int dayMask;

  @Override
  public boolean apply(Integer day) {
    // This accepts day only when that bit of the mask is set; mask 5 accepts 0 and 2.
    return (1 << (day)) == (dayMask & (1 << (day)));
  }

  DayMaskFilter(int mask) {
    dayMask = mask;
  }

}
