/*
 * Wraps an optional SegmentDetail proto and a confidence so that it can act as an Observation. The
 * create factory wraps a proto the caller supplies, with the caller's confidence. The fromPlace
 * factory builds a new proto around a RouteDetails and gives it confidence 0. The feature-ID
 * accessors read the proto's location and fall back to default instances when data is unset.
 * Instances never change: withHighConfidence returns a new object, and the tree methods return
 * this.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;
import com.google.au.proto.SegmentDetailBuilder;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.maps.mapsactivities.scan.Observation;

/**
 * Wrapper for a {@code Candidate} proto or an unknown place.
 */
class LocationCandidate implements Observation {

  private static final c_2 TAG = c_2.a("com/google/android/apps/gmm/mapsactivity/instant/aj");

  /** Confidence of this candidate. */
  private final float confidence;

  /**
   * When this is absent, getFeatureId returns "" and hasFeatureId returns false, and isPreferred
   * is checked against SegmentDetail.DEFAULT_INSTANCE.
   */
  public final Optional<SegmentDetail> candidate;

  /** Create a {@link LocationCandidate} using an uncertain place guess. */
  static LocationCandidate create(SegmentDetail candidate, float confidence) {
    if (candidate == null) {
      throw new NullPointerException();
    }
    return new LocationCandidate(Optional.of(candidate), confidence);
  }

  /** Create a {@link LocationCandidate} for a known place. */
  static LocationCandidate fromPlace(RouteDetails place) {
    // Builds a fresh SegmentDetail whose only explicit content is the place; setting bit 1 of
    // bitField records location as present, in the same presence-bit style the accessors below
    // test.
    SegmentDetailBuilder candidateBuilder =
        (SegmentDetailBuilder) (bl) SegmentDetail.DEFAULT_INSTANCE.a(br.e, null);
    candidateBuilder.G();
    SegmentDetail candidate = (SegmentDetail) candidateBuilder.b_3;
    if (place == null) {
      throw new NullPointerException();
    }
    candidate.location = place;
    candidate.bitField |= 1;
    SegmentDetail builtCandidate = (SegmentDetail) (bk) candidateBuilder.L();
    if (builtCandidate == null) {
      throw new NullPointerException();
    }
    // Known-place candidates start at zero confidence; PlaceSegment and PlaceVisit then either
    // raise it to 100 or keep 0.
    return new LocationCandidate(Optional.of(builtCandidate), 0.0f);
  }

  /** Initializes the object. */
  LocationCandidate(Optional<SegmentDetail> candidate, float confidence) {
    this.candidate = candidate;
    this.confidence = confidence;
  }

  @Override
  public float getAccuracy() {
    return confidence;
  }

  @Override
  public String getFeatureId() {
    if (!candidate.isPresent()) {
      return "";
    }
    RouteDetails location = candidate.get().location;
    // An unset location reads as RouteDetails.DEFAULT_INSTANCE, so the result comes from that
    // instance rather than from a null dereference.
    return (location == null ? RouteDetails.DEFAULT_INSTANCE : location).featureId;
  }

  /** Parses a feature ID, falling back to the empty ID for a missing or malformed one. */
  public static FeatureId parseFeatureId(@f.a.a_2 String featureId) {
    // Text rejected by this check, and text that FeatureId.parse rejects with
    // IllegalArgumentException, both map to FeatureId.ZERO, so bad text does not surface as that
    // exception.
    if (bf.a(featureId)) {
      return FeatureId.ZERO;
    }
    try {
      return FeatureId.parse(featureId);
    } catch (IllegalArgumentException e) {
      return FeatureId.ZERO;
    }
  }

  @Override
  public boolean hasFeatureId() {
    if (candidate.isPresent()) {
      RouteDetails location = candidate.get().location;
      // Bit 2 of the location's bitField marks featureId as set; an absent candidate or an unset
      // location gives false.
      if (((location == null ? RouteDetails.DEFAULT_INSTANCE : location).bitField & 2) == 2) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isPreferred() {
    if (!((candidate.or(SegmentDetail.DEFAULT_INSTANCE).bitField & 4) == 4)) {
      return false;
    } else {
      return true;
    }
  }

  /** @return a {@link LocationCandidate} with high confidence. */
  public LocationCandidate withHighConfidence() {
    if (!candidate.isPresent()) {
      // An absent proto is reported and this instance is returned unchanged, so its confidence
      // stays as it was.
      ErrorReporter.report("Candidate not present when making the location high confidence.");
      return this;
    } else {
      SegmentDetail protoCandidate = candidate.get();
      if (protoCandidate == null) {
        throw new NullPointerException();
      }
      // The result is a new instance sharing the same proto; this instance keeps its old
      // confidence.
      return new LocationCandidate(Optional.of(protoCandidate), 100f);
    }
  }

  @Override
  public boolean isFound() {
    // Candidates have no children, so the two tree methods below return the same instance.
    return false;
  }

  @Override
  public Observation withoutChildren() {
    return this;
  }

  @Override
  public Observation asParent() {
    return this;
  }
}
