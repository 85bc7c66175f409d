package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.common.a.ba;
import com.google.common.a.bi;

/** A predicate that matches segments by ID. */
final class SegmentMatchPredicate implements bi {
  /** The id of the segment to look for. */
  private final DateKey segment;

  SegmentMatchPredicate(DateKey segment) {
    this.segment = segment;
  }

  /**
   * Any input that is not a BaseSegmentViewModel fails the cast with ClassCastException. Matching
   * is by segmentId only.
   */
  @Override
  public boolean a(Object segment) {
    return ba.a(this.segment, ((BaseSegmentViewModel) segment).getSegment().segmentId);
  }
}
