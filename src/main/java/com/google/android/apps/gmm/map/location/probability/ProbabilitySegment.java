package com.google.android.apps.gmm.map.location.probability;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * One piece of a {@link LocationProbabilityBall}: a stretch of road that starts
 * segStartDistAlongRoute along the route and runs from rangeStart to rangeEnd in its own distance,
 * with a Gaussian likelihood of the position along it, scaled by probScale.
 */
public final class ProbabilitySegment {
  public final WorldPoint position;
  public final float bearing;
  public final GaussianDistribution acrossRoute;
  public final float probScale;
  public final GaussianDistribution alongRoute;
  public final boolean isOnRoute;
  public final double segStartDistAlongRoute;
  public final double rangeStart;
  public final double rangeEnd;
  public final boolean isTunnel;
  public final long roadId;
  /** The speed and the deviation from the road, zero unless known. */
  public final float speed;
  public final float deviation;
  /** The probability of the whole segment. */
  public final float probability;

  ProbabilitySegment(ProbabilitySegmentBuilder builder) {
    this.position = builder.position;
    this.bearing = builder.bearing;
    this.acrossRoute = builder.acrossRoute;
    this.probScale = builder.probScale;
    this.alongRoute = builder.alongRoute;
    this.isOnRoute = builder.isOnRoute;
    this.segStartDistAlongRoute = builder.segStartDistAlongRoute;
    this.rangeStart = 0;
    this.rangeEnd = builder.length;
    this.isTunnel = builder.isTunnel;
    this.roadId = builder.roadId;
    this.speed = builder.speed;
    this.deviation = builder.deviation;
    this.probability = (float) probabilityBetween(rangeStart, rangeEnd);
  }

  /** The scaled probability that the position lies between the two distances along the segment. */
  public final double probabilityBetween(double start, double end) {
    if (end <= start) {
      return 0;
    }
    return probScale
        * (GaussianDistribution.cdf(end, alongRoute.mean, alongRoute.sigma)
            - GaussianDistribution.cdf(start, alongRoute.mean, alongRoute.sigma));
  }
}
