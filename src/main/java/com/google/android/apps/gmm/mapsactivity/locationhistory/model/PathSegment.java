/*
 * Pairs an ordered list of at least two points with an optional record; create enforces the point
 * count, so a segment with zero or one point can't be made through it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.au.proto.ActionResponse;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** A curve between two or more points. */
public abstract class PathSegment {

  public abstract ImmutableList<LatLng2> getPoints();

  /** An optional record corresponding to this path. */
  public abstract Optional<ActionResponse> getOptionalRecord();

  public static PathSegment create(
      ImmutableList<LatLng2> points, Optional<ActionResponse> optionalRecord) {
    if (points.size() < 2) {
      throw new IllegalArgumentException("path segment contains less than two points");
    }
    return new AutoPathSegment(points, optionalRecord);
  }
}
