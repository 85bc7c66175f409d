/*
 * Holds a path segment's points and its optional action record, both required to be non-null. It
 * compares by those two values with any PathSegment, so segments from other PathSegment
 * implementations can be equal to this one and hash alike.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.ActionResponse;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Value implementation of PathSegment; equal when the points and the record are equal. */
final class AutoPathSegment extends PathSegment {
  private final ImmutableList<LatLng2> points;
  private final Optional<ActionResponse> optionalRecord;

  /**
   * An absent record must be passed as Optional.absent(), not null; either null throws at once, so
   * the getters never return null.
   */
  AutoPathSegment(ImmutableList<LatLng2> points, Optional<ActionResponse> optionalRecord) {
    if (points == null) {
      throw new NullPointerException("Null points");
    }
    if (optionalRecord == null) {
      throw new NullPointerException("Null optionalRecord");
    }
    this.points = points;
    this.optionalRecord = optionalRecord;
  }

  @Override
  public ImmutableList<LatLng2> getPoints() {
    return points;
  }

  @Override
  public Optional<ActionResponse> getOptionalRecord() {
    return optionalRecord;
  }

  @Override
  public String toString() {
    return "PathSegment{points=" + points + ", optionalRecord=" + optionalRecord + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PathSegment)) {
      return false;
    }
    PathSegment that = (PathSegment) o;
    return points.equals(that.getPoints()) && optionalRecord.equals(that.getOptionalRecord());
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes in the same order that equals compares them, so equal segments hash
    // alike.
    return ((points.hashCode() ^ 1000003) * 1000003) ^ optionalRecord.hashCode();
  }
}
