/*
 * Maps a PathSegmentList to a new list in which each segment's points are run through
 * GeoMath.convertPoints.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.PathSegment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.PathSegmentList;
import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.collect.ImmutableList;

/**
 * Rebuilds a path segment list with the points of each segment converted by {@link GeoMath}.
 */
final class SegmentMapper implements ao {

  @Override
  public Object a(Object input) {
    PathSegmentList source = (PathSegmentList) input;
    eh<PathSegment> dst = en.g();
    // Segments keep their order and their optional record; an empty input yields an empty list.
    for (PathSegment src : source.segments) {
      dst.b(PathSegment.create(
          ImmutableList.copyOf(GeoMath.convertPoints(src.getPoints())),
          src.getOptionalRecord()));
    }

    return new PathSegmentList(dst.a());
  }
}
