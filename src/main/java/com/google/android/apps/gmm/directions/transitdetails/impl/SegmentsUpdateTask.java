package com.google.android.apps.gmm.directions.transitdetails.impl;

import java.util.List;

/** Passes a list of segments to the segment info of a TransitSegmentBuilder. */
final class SegmentsUpdateTask implements Runnable {
  private final TransitSegmentBuilder builder;
  private final List segments;

  SegmentsUpdateTask(TransitSegmentBuilder transitSegmentBuilder, List segmentList) {
    builder = transitSegmentBuilder;
    segments = segmentList;
  }

  @Override
  public final void run() {
    // Reads builder.segmentInfo when run, not when the task is created. The list is passed on
    // exactly as given.
    builder.segmentInfo.updateSegments(segments);
  }
}
