package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.bi;

/**
 * Predicate that checks if a pair has both elements.
 *
 */
final class HasBothPairPredicate implements bi<TimelineItem> {

  /** The stateless instance of the predicate. */
  public static final bi<TimelineItem> INSTANCE = new HasBothPairPredicate();

  private HasBothPairPredicate() {
  }

  @Override
  public final boolean a(TimelineItem pair) {
    // True only when both a() results are true, the same test ValidatedPairFunction applies.
    return pair.getPair().getFirstOptional().a() && pair.getPair().getSecondOptional().a();
  }
}
