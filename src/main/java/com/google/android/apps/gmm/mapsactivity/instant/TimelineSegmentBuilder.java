/*
 * A mutable copy of a TimelineSegment's fields: callers assign the public fields, then call build.
 * build reuses the source's ID, segmentType and time zones, so each result is a new version of the
 * same segment. The candidates list stays shared with the source unless a caller assigns a new
 * one.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.au.proto.ActionResponse;
import com.google.common.base.Optional;
import com.google.maps.entity.Category;
import com.google.maps.entity.ConfidenceLevel;

import java.util.List;

/** Builder for {@link TimelineSegment} easily modifying existing objects. */
final class TimelineSegmentBuilder {

  public Optional<ActionResponse> segment;

  /**
   * Read only in build, for the values the builder does not let callers change.
   */
  private final TimelineSegment source;

  public long startMillis;

  public long endMillis;

  public Optional<Long> sampleTime;

  public List<LocationCandidate> candidates;

  public Optional<LocationCandidate> candidate;

  public boolean isStop;

  public ConfidenceLevel confidence;

  public Optional<Category> activityType;

  /** Initializes the builder with data from the source object. */
  TimelineSegmentBuilder(TimelineSegment source) {
    this.source = source;
    segment = source.segment;
    startMillis = source.startMillis;
    endMillis = source.endMillis;
    sampleTime = source.sampleTime;
    candidate = source.candidate;
    candidates = source.candidates;
    confidence = source.confidence;
    isStop = source.isStop;
    activityType = source.activityType;
  }

  /** @return the built object. */
  final TimelineSegment build() {
    return new TimelineSegment(segment, source.startTimeZone, source.endTimeZone,
        source.segmentId, source.segmentType, isStop, startMillis, endMillis,
        sampleTime, candidate, candidates, confidence, activityType);
  }
}
