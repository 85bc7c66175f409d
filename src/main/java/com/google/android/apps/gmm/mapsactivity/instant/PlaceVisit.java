/*
 * A visit at a single instant, reported as a stay that ends at timeMillis and starts
 * Durations.ONE_DURATION.b() earlier. Its flags report it as ongoing and not confirmed. Even so,
 * toSegment builds a confirmed stop segment with that same window and with sampleTime set to
 * timeMillis. It also attaches the caller's candidate, or one built from place, passed through
 * withHighConfidence.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.h.c_2;
import com.google.maps.mapsactivities.scan.Durations;
import com.google.maps.mapsactivities.scan.ObservationNode;
import com.google.maps.entity.ConfidenceLevel;

import java.util.concurrent.TimeUnit;

/**
 * A visit to a place.
 */
public class PlaceVisit implements ItemFlags {
  private static final c_2 TAG =
      c_2.a("com/google/android/apps/gmm/mapsactivity/instant/am");

  /** The place visited. */
  private final RouteDetails place;

  /** The time of the visit in milliseconds. */
  public final long timeMillis;

  /** The time zone of the visit. */
  private final org.b.a.j_2 timeZone;

  /** Always false for visits created by this class. */
  private final boolean isFromTimeline;

  /** Initializes a {@link PlaceVisit}. */
  public PlaceVisit(RouteDetails place, org.b.a.j_2 timeZone, long timeMillis) {
    this.place = place;
    this.timeZone = timeZone;
    this.timeMillis = timeMillis;
    this.isFromTimeline = false;
  }

  @Override
  public long getStartMillis() {
    // The start is derived, not stored; toSegment uses the same subtraction, so the two windows
    // agree.
    return timeMillis - Durations.ONE_DURATION.b();
  }

  @Override
  public long getEndMillis() {
    return timeMillis;
  }

  @Override
  public boolean isStay() {
    return true;
  }

  @Override
  public boolean isMoving() {
    return false;
  }

  @Override
  public boolean isConfirmed() {
    return false;
  }

  @Override
  public boolean isOngoing() {
    return true;
  }

  @Override
  public long getEndMicros() {
    // The same instant as getEndMillis, in microseconds: 1500 ms gives 1,500,000.
    return TimeUnit.MILLISECONDS.toMicros(timeMillis);
  }

  @Override
  @f.a.a_2
  public String getPlaceFeatureId() {
    RouteDetails place = this.place;
    // Bit 2 marks featureId as set; without it the problem is reported and null is returned.
    if ((place.bitField & 2) == 2) {
      return place.featureId;
    }
    ErrorReporter.report("Place without feature ID.");
    return null;
  }

  @Override
  public ObservationNode toSegment(Optional candidate) {
    org.b.a.j_2 timeZone = this.timeZone;
    // The one stored zone serves as both the start zone and the end zone.
    TimelineSegmentBuilder timelineItem = TimelineSegment.createEmpty(timeZone, timeZone, false);

    timelineItem.startMillis = this.timeMillis - Durations.ONE_DURATION.b();
    timelineItem.endMillis = this.timeMillis;
    timelineItem.isStop = true;
    timelineItem.sampleTime = Optional.of(this.timeMillis);
    timelineItem.confidence = ConfidenceLevel.CONFIRMED;

    // Unlike PlaceSegment, there is no low-confidence path and no reuse of a proto candidate; an
    // absent proto inside the candidate makes withHighConfidence return it unchanged.
    LocationCandidate locationCandidate =
        (!candidate.isPresent()
            ? LocationCandidate.fromPlace(this.place)
            : (LocationCandidate) candidate.get()).withHighConfidence();
    if (locationCandidate == null) {
      throw new NullPointerException();
    }
    timelineItem.candidate = Optional.of(locationCandidate);

    return timelineItem.build();
  }
}
