package com.google.android.apps.gmm.map.routing.trip;

import java.util.Comparator;

/**
 * Provides a means of comparing a {@link Segment} based only on its time attribute, in
 * descending order.
 */
final class SegmentTimeComparator implements Comparator<Segment> {

  @Override
  public final int compare(Segment o1, Segment o2) {
    // Larger remaining times sort first, which matches segments ordered by distance from the
    // start.
    return o2.etaSeconds > o1.etaSeconds ? 1 : (o2.etaSeconds < o1.etaSeconds ? -1 : 0);
  }
}
