/*
 * Tests timeline items against one fixed visit using PlaceTimeline.overlapsRange.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.bi;
import com.google.maps.proto.UserAtThisPlace;

/**
 * Predicate that checks whether a candidate overlaps an item
 *
 */
final class OverlapsVisitPredicate implements bi<TimelineItem> {

  private final UserAtThisPlace visit;

  @Override
  public final boolean a(TimelineItem item) {
    UserAtThisPlace visit = this.visit;
    // Items that only touch the visit's bounds do not count, because overlapsRange compares
    // strictly on both sides.
    return PlaceTimeline.overlapsRange(visit, item.getStart(), item.getEnd());
  }

  OverlapsVisitPredicate(UserAtThisPlace visit) {
    this.visit = visit;
  }
}
