/*
 * Holds a timeline path as a list of vertices and a list of per-edge styles. It compares by value
 * with any HistoryPath, so two paths with the same points and the same styles in the same order
 * are equal. Both lists must be non-null.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.collect.ImmutableList;

/**
 * A timeline path: its vertices and one style per edge, so there is one more point than styles.
 */
public final class TimelinePolyline extends HistoryPath {
  private final ImmutableList<LatLng2> points;
  private final ImmutableList<HistoryStop> stops;

  public TimelinePolyline(
      ImmutableList<LatLng2> points, ImmutableList<? extends HistoryStop> stops) {
    if (points == null) {
      throw new NullPointerException("Null points");
    }
    if (stops == null) {
      throw new NullPointerException("Null stops");
    }
    this.points = points;
    // copyOf turns a list of any HistoryStop subtype, such as SegmentStyle, into the
    // ImmutableList<HistoryStop> that getStops returns.
    this.stops = ImmutableList.copyOf(stops);
  }

  @Override
  public ImmutableList<LatLng2> getPoints() {
    return points;
  }

  @Override
  public ImmutableList<HistoryStop> getStops() {
    return stops;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryPath)) {
      return false;
    }
    HistoryPath that = (HistoryPath) o;
    return points.equals(that.getPoints()) && stops.equals(that.getStops());
  }

  @Override
  public int hashCode() {
    return ((points.hashCode() ^ 1000003) * 1000003) ^ stops.hashCode();
  }

  @Override
  public String toString() {
    return "TimelinePolyline{points=" + points + ", stops=" + stops + "}";
  }
}
