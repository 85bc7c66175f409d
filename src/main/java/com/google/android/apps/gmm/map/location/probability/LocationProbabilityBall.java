package com.google.android.apps.gmm.map.location.probability;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.flogger.GoogleLogger;
import javax.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A one-dimensional probability function of the user's position along a route, built from
 * a list of {@link ProbabilitySegment}s.
 *
 * @see ProbabilitySegment
 */
public class LocationProbabilityBall {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/map/s/c/l");

  /**
   * The list of probability segments.
   */
  public final List<ProbabilitySegment> segments = new ArrayList<ProbabilitySegment>();

  /**
   * Timestamp of the ball.
   */
  public final long timestampMs;

  /**
   * Whether this ball was created by {@link #createFake}.
   */
  public final boolean isFake;

  /**
   * Constructor.
   * @param timestampMs timestamp of the ball.
   */
  public LocationProbabilityBall(long timestampMs) {
    this(timestampMs, false);
  }

  /**
   * Only createFake passes true here. The public constructor always passes false, so isFake marks
   * balls made by that factory alone.
   */
  private LocationProbabilityBall(long timestampMs, boolean isFake) {
    this.timestampMs = timestampMs;
    this.isFake = isFake;
  }

  /**
   * Computes the probability over a given range.
   * @param distRangeStart Starting distance along the route to look at
   * @param distRangeEnd Ending distance along the route to look at
   */
  public final double probabilityForRouteDists(double distRangeStart, double distRangeEnd) {
    // Sums the probability of every on-route segment that falls inside [distRangeStart,
    // distRangeEnd], where both ends are distances along the route.
    double totalProbability = 0;
    for (ProbabilitySegment seg : segments) {
      /*
       * only count probability for segments on the route
       */
      double resultProb = 0;
      // Off-route segments add nothing, so even a range covering the whole route can total less
      // than computeTotalProbability().
      if (seg.isOnRoute) {
        // The route range is shifted into segment-local distance by subtracting
        // segStartDistAlongRoute, then clamped to [rangeStart, rangeEnd]. Example: a segment
        // starting at 100 with local range 0..50 and a query of 120..200 gives local 20..100,
        // clamped to 20..50. A query wholly outside the segment clamps both ends to the same
        // bound, so the range is empty.
        double rangeStart = Math.min(
            seg.rangeEnd, Math.max(seg.rangeStart, distRangeStart - seg.segStartDistAlongRoute));
        double rangeEnd = Math.min(
            seg.rangeEnd, Math.max(seg.rangeStart, distRangeEnd - seg.segStartDistAlongRoute));
        resultProb = seg.probabilityBetween(rangeStart, rangeEnd);
      }
      totalProbability += resultProb;
    }

    // Sums up to 1.1 pass silently. Only NaN, negative sums or sums above 1.1 are logged, and the
    // value is returned unchanged in every case.
    if (Double.isNaN(totalProbability) || totalProbability < 0 || totalProbability > 1.1) {
      Logger.logError("LocationProbabilityBall has probability on route dists: %g", totalProbability);
    }

    return totalProbability;
  }

  /**
   * Computes the total probability for the {@link LocationProbabilityBall}.
   */
  private double computeTotalProbability() {
    double totalProbability = 0;
    for (ProbabilitySegment seg : segments) {
      // Each segment's share is narrowed to float before summing, so the total has float
      // precision.
      float probability = (float) seg.probabilityBetween(seg.rangeStart, seg.rangeEnd);
      totalProbability += probability;
    }

    if (Double.isNaN(totalProbability) || totalProbability < 0 || totalProbability > 1.1) {
      Logger.logError("LocationProbabilityBall has total probability %g", totalProbability);
    }

    return totalProbability;
  }

  /**
   * Computes the total probability ball probability that we are in a tunnel
   */
  public final double getTunnelProbability() {
    // Unlike the other sums, this one is returned without any range check or logging.
    double totalProbability = 0;
    for (ProbabilitySegment seg : segments) {
      if (seg.isTunnel) {
        float probability = (float) seg.probabilityBetween(seg.rangeStart, seg.rangeEnd);
        totalProbability += probability;
      }
    }
    return totalProbability;
  }

  /**
   * Describes the most probable segments, stopping once they cover more than 98% of the
   * probability.
   */
  public final String toDebugString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass().getSimpleName())
        .add("totalProb", computeTotalProbability());
    float trackedProb = 0;
    // A copy is sorted, so the order of segments is left unchanged.
    List<ProbabilitySegment> sortedSegments = new ArrayList<ProbabilitySegment>(segments);
    Collections.sort(sortedSegments, DescendingProbabilityComparator.descendingByProbability);
    List<ProbabilitySegment> trimmedList = new ArrayList<ProbabilitySegment>();

    for (ProbabilitySegment currSeg : sortedSegments) {
      trimmedList.add(currSeg);
      trackedProb += (float) currSeg.probabilityBetween(currSeg.rangeStart, currSeg.rangeEnd);
      // The segment that pushes the running sum above 0.98 is still listed. If the sum never
      // exceeds 0.98, every segment is listed. With no segments the dump is "[]".
      if (trackedProb > 0.98) {
        break;
      }
    }

    StringBuilder segmentDump = new StringBuilder();
    segmentDump.append("[");
    for (int i = 0; i < trimmedList.size(); i++) {
      ProbabilitySegment currSegment = trimmedList.get(i);
      // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 3.14159 prints as "3.14"
      // and 2.0 as "2".
      DecimalFormat df = new DecimalFormat("#.##");
      segmentDump.append(MoreObjects.toStringHelper(currSegment.getClass().getSimpleName())
          .add("probScale", currSegment.probScale)
          .add("bearing", df.format(currSegment.bearing))
          .add("speedGaussian", currSegment.acrossRoute)
          .add("isOnRoute", currSegment.isOnRoute)
          .add("segStartDistAlongRoute", df.format(currSegment.segStartDistAlongRoute))
          .add("distLength", df.format(currSegment.rangeEnd - currSegment.rangeStart))
          .add("posLikelihoodAlongSeg", currSegment.alongRoute)
          .add("tunnel", currSegment.isTunnel)
          .toString());
      if (!currSegment.equals(trimmedList.get(trimmedList.size() - 1))) {
        segmentDump.append(", ");
      }
    }
    segmentDump.append("]");

    return helper
        .add("contents", segmentDump.toString())
        .add("isFake", isFake)
        .toString();
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(getClass().getSimpleName())
        .add("totalProbability", computeTotalProbability())
        .add("contents", segments.toString())
        .add("isFake", isFake)
        .toString();
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof LocationProbabilityBall) {
      LocationProbabilityBall otherBall = (LocationProbabilityBall) other;
      // Segment lists must match element by element and in the same order. hashCode uses these
      // same three fields.
      return (timestampMs == otherBall.timestampMs)
          && Objects.equal(segments, otherBall.segments)
          && Objects.equal(isFake, otherBall.isFake);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // The int product and the long timestamp are added as a long, then truncated to int.
    return (int) (((segments != null) ? segments.hashCode() : 0) * 31 + timestampMs)
        + (isFake ? 1 : 0);
  }

  /**
   * Creates a ball holding a single on-route segment around the given distance.
   *
   * @param fixMsgTime Time that the "fix" was taken
   * @param positionDistAlongRoute Location of current range into route
   * @return A new ball
   */
  public static LocationProbabilityBall createSingleSegment(
      long fixMsgTime, double positionDistAlongRoute) {
    // The start is one before the position and the width argument is 2.0, the same centring
    // pattern createFake uses with its computed width.
    LocationProbabilityBall newBall = new LocationProbabilityBall(fixMsgTime);
    WorldPoint aPoint = new WorldPoint();

    GaussianDistribution speedGaussian = new GaussianDistribution(0.0, 0.1);
    GaussianDistribution likelihoodAlongSeg = new GaussianDistribution(1.0, 0.1);

    ProbabilitySegmentBuilder newSeg = new ProbabilitySegmentBuilder(aPoint, 0.0f, speedGaussian,
        1, likelihoodAlongSeg, true, positionDistAlongRoute - 1, 2.0f);
    // The segment is built once at scale 1 to measure its unscaled mass, then rebuilt with the
    // reciprocal so its full range sums to 1. Example: an unscaled 0.8 gives probScale 1.25. A
    // zero mass gives an infinite scale.
    newSeg.probScale = 1;
    ProbabilitySegment scaleSeg = newSeg.build();
    float unscaledProb = (float) scaleSeg.probabilityBetween(scaleSeg.rangeStart, scaleSeg.rangeEnd);
    newSeg.probScale = 1 / unscaledProb;
    ProbabilitySegment actualSeg = newSeg.build();
    newBall.segments.add(actualSeg);

    return newBall;
  }

  /**
   * Creates a "fake" ball holding a single on-route segment centred on the given
   * route distance.
   *
   * @param fixMsgTime time of the fake location fix.
   * @param currentRouteDistance the current route distance
   * @param navUnitStdDevWidth the standard deviation width used for computing
   *        the probabilities
   * @param speedMean the speed mean
   * @param speedStdDev the speed standard deviation
   */
  public static LocationProbabilityBall createFake(long fixMsgTime,
      double currentRouteDistance, double navUnitStdDevWidth, double speedMean,
      double speedStdDev) {
    // The width is eight standard deviations, so the segment spans four on each side of
    // currentRouteDistance. Example: a standard deviation of 5 gives width 40, a start at
    // currentRouteDistance - 20, and a likelihood mean of 20, the segment's middle.
    double navUnitPositionScale = 8;
    double navUnitWidth = navUnitStdDevWidth * navUnitPositionScale;
    LocationProbabilityBall newBall = new LocationProbabilityBall(fixMsgTime, true);

    WorldPoint aPoint = new WorldPoint();
    GaussianDistribution speedGaussian = new GaussianDistribution(speedMean, speedStdDev);
    GaussianDistribution likelihoodAlongSeg =
        new GaussianDistribution(navUnitWidth / 2, navUnitStdDevWidth);

    ProbabilitySegmentBuilder newSeg = new ProbabilitySegmentBuilder(aPoint, 0.0f,
        speedGaussian, 1, likelihoodAlongSeg, true,
        currentRouteDistance - (navUnitWidth / 2.0), (float) navUnitWidth);
    // The same two-pass normalisation as in createSingleSegment makes the segment's full range sum
    // to 1.
    newSeg.probScale = 1;
    ProbabilitySegment scaleSeg = newSeg.build();
    float unscaledProb = (float) scaleSeg.probabilityBetween(scaleSeg.rangeStart, scaleSeg.rangeEnd);
    newSeg.probScale = 1 / unscaledProb;

    ProbabilitySegment actualSeg = newSeg.build();
    newBall.segments.add(actualSeg);

    return newBall;
  }
}
