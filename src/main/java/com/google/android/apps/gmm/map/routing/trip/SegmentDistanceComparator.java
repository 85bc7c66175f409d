package com.google.android.apps.gmm.map.routing.trip;

import java.util.Comparator;

/**
 * Provides a means of comparing a {@link Segment} based only on its distance attribute.
 */
final class SegmentDistanceComparator implements Comparator<Segment> {

  @Override
  public final int compare(Segment o1, Segment o2) {
    // This orders segments by ascending distance, from the sign of the difference.
    return o1.distanceMeters - o2.distanceMeters;
  }
}
