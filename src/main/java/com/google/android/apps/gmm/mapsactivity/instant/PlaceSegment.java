/*
 * A stay at a place, which toSegment turns into a confirmed TimelineSegment. When a server proto
 * is present, it is parsed with TimelineSegment.fromSegment and copied into a builder; otherwise
 * an empty builder is used. This object's times and stop flag then overwrite the copied values.
 * The candidate is the caller's, or one built from place. A caller candidate naming the same
 * feature as the proto's candidate is swapped for the proto's one. Finally the candidate's
 * confidence is set to 0 or 100 by isLowConfidence.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;
import com.google.common.base.Optional;
import com.google.common.h.c_2;
import com.google.maps.mapsactivities.scan.ObservationNode;
import com.google.maps.entity.ConfidenceLevel;

/** A stay at a place, optionally based on a segment from the server. */
public class PlaceSegment extends TimelineItemBase {
  private static final c_2 TAG =
      c_2.a("com/google/android/apps/gmm/mapsactivity/instant/an");

  /** Segment proto this stay is based on, if any. */
  private final Optional<ActionResponse> segments;

  /** The place visited. */
  private final RouteDetails place;

  /** Whether the chosen candidate gets zero confidence instead of high confidence. */
  private final boolean isLowConfidence;

  /** Create a PlaceSegment. */
  public PlaceSegment(Optional<ActionResponse> segments, RouteDetails place, long startMillis,
      long endMillis, org.b.a.j_2 startTimeZone, org.b.a.j_2 endTimeZone,
      long sampleTime, boolean isLowConfidence, boolean isStop) {
    super(startMillis, endMillis, startTimeZone, endTimeZone, isStop, sampleTime);
    this.segments = segments;
    this.place = place;
    this.isLowConfidence = isLowConfidence;
  }

  @f.a.a_2
  @Override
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
  public boolean isStay() {
    return true;
  }

  @Override
  public boolean isMoving() {
    return false;
  }

  @Override
  public ObservationNode toSegment(Optional candidate) {
    TimelineSegmentBuilder segment;
    Optional<LocationCandidate> previousCandidate;

    // The proto is parsed again on each call, so each call consumes a fresh segmentId from
    // TimelineSegment's counter.
    if (segments.isPresent()) {
      TimelineSegment previous =
          TimelineSegment.fromSegment(segments.get(), startTimeZone, endTimeZone);
      previousCandidate = previous.candidate;
      segment = new TimelineSegmentBuilder(previous);
      segment.isStop = isStop;
    } else {
      segment = TimelineSegment.createEmpty(startTimeZone, endTimeZone, isStop);
      previousCandidate = (Optional) Optional.absent();
    }
    // These assignments replace the values read from the proto, so the times held by this object
    // always win.
    segment.startMillis = startMillis;
    segment.endMillis = endMillis;
    segment.isStop = isStop;
    // Stays are always confirmed.
    segment.confidence = ConfidenceLevel.CONFIRMED;

    LocationCandidate locationCandidate;
    if (!candidate.isPresent()) {
      locationCandidate = LocationCandidate.fromPlace(place);
    } else {
      // Both the hasFeatureId flags and the feature IDs must match before the previous candidate
      // is reused.
      locationCandidate = (LocationCandidate) candidate.get();

      // Keep the existing candidate if it names the same place.
      if (previousCandidate.isPresent()
          && locationCandidate.hasFeatureId() == previousCandidate.get().hasFeatureId()
          && locationCandidate.getFeatureId().equals(previousCandidate.get().getFeatureId())) {
        // Reusing keeps the proto's SegmentDetail; its confidence is replaced just below in either
        // branch.
        locationCandidate = previousCandidate.get();
      }
    }

    // Low confidence rewraps the same proto with confidence 0; an absent proto is only reported,
    // and the candidate keeps whatever confidence it already had.
    if (isLowConfidence) {
      if (!locationCandidate.candidate.isPresent()) {
        ErrorReporter.report("Candidate not present when making the location low confidence.");
      } else {
        SegmentDetail protoCandidate = locationCandidate.candidate.get();
        if (protoCandidate == null) {
          throw new NullPointerException();
        }
        locationCandidate =
            new LocationCandidate(Optional.of(protoCandidate), 0f);
      }
    } else {
      locationCandidate = locationCandidate.withHighConfidence();
    }

    if (locationCandidate == null) {
      throw new NullPointerException();
    }
    // build takes its time zones from the source segment; both branches created that segment with
    // this object's zones.
    segment.candidate = Optional.of(locationCandidate);
    return segment.build();
  }
}
