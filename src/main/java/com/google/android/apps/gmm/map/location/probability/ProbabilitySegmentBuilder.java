/*
 * Holds the values of a ProbabilitySegment in public fields, which the constructor sets and
 * callers may change before calling build. Each build makes a new segment from the current fields,
 * so one builder can yield several segments.
 */
package com.google.android.apps.gmm.map.location.probability;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/** Collects the values of a {@link ProbabilitySegment}; build() may be called more than once. */
public final class ProbabilitySegmentBuilder {
  public WorldPoint position;
  public float bearing;
  public GaussianDistribution acrossRoute;
  public float probScale;
  public GaussianDistribution alongRoute;
  public boolean isOnRoute;
  public double segStartDistAlongRoute;
  /**
   * The length becomes the segment's rangeEnd, with rangeStart at 0, so the segment's probability
   * covers distances 0 to length.
   */
  public float length;
  public boolean isTunnel;
  public long roadId;
  public float speed;
  public float deviation;

  public ProbabilitySegmentBuilder(WorldPoint position, float bearing,
      GaussianDistribution acrossRoute, float probScale, GaussianDistribution alongRoute,
      boolean isOnRoute, double segStartDistAlongRoute, float length) {
    this.position = position;
    this.bearing = bearing;
    this.acrossRoute = acrossRoute;
    this.probScale = probScale;
    this.alongRoute = alongRoute;
    this.isOnRoute = isOnRoute;
    this.segStartDistAlongRoute = segStartDistAlongRoute;
    this.length = length;
  }

  public final ProbabilitySegment build() {
    return new ProbabilitySegment(this);
  }
}
