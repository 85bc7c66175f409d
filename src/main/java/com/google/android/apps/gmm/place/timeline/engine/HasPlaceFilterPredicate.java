package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.bi;

/**
 * Predicate that checks whether a pair has its second element.
 *
 */
final class HasPlaceFilterPredicate implements bi<TimelineItem> {

  /** The stateless instance of the predicate. */
  public static final bi<TimelineItem> INSTANCE =
      new HasPlaceFilterPredicate();

  private HasPlaceFilterPredicate() {
  }

  @Override
  public final boolean a(TimelineItem pair) {
    return pair.getPair().getSecondOptional().a();
  }
}
