package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** The path segments of a timeline, in order. */
public final class PathSegmentList {
  public final ImmutableList<PathSegment> segments;

  public PathSegmentList(Collection<PathSegment> segments) {
    this.segments = ImmutableList.copyOf(segments);
  }
}
