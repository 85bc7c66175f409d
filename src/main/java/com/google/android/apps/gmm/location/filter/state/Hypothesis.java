package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;

/**
 * Read only interface of the state of the hypothesis.
 *
 */
public interface Hypothesis {

  /**
   * The distance along the segment.
   */
  double getDistanceOnSegment();

  /**
   * The speed along the segment.
   */
  double getSpeed();

  /**
   * The location on the segment for the current distance along it.
   */
  double getLocationOnSegment();

  /**
   * The point on the segment for the current distance along it.
   *
   * @return Projection point.
   */
  WorldPoint getProjection();

  /**
   * Null once the hypothesis has been recycled to HypothesisPool.
   */
  @f.a.a_2 Candidate getSegment();

}
