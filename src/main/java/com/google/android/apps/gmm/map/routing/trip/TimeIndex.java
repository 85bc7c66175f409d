package com.google.android.apps.gmm.map.routing.trip;

import com.google.common.c.gu;
import com.google.maps.routing.model.EtaPoint;
import com.google.maps.routing.model.RouteOverview;

import java.util.Arrays;

/**
 * Maps distances along a route to remaining ETAs and back.
 */
public final class TimeIndex {

  /**
   * The segments, ordered by distance from the start.
   */
  public volatile Segment[] segments;

  /**
   * The array is stored without a copy. Searching needs distanceMeters ascending and etaSeconds
   * descending.
   */
  public TimeIndex(final Segment[] segments) {
    this.segments = segments;
  }

  /**
   * Builds a {@link TimeIndex} from an array of {@link RouteStep}, or returns null if there are
   * no steps.
   */
  public static @f.a.a_2 TimeIndex fromSteps(final RouteStep[] steps, final int traveledDistance) {
    // The result is null only for an empty steps array.
    TimeIndex output = null;
    if (steps.length != 0) {
      final int[] forwardDistances = new int[steps.length];
      final int[] reverseTimes = new int[steps.length];

      int forward = 0;
      for (int i = 0; i < steps.length; ++i) {
        // Steps (100 m, 10 s), (200 m, 20 s), (50 m, 5 s) give end distances 100, 300, 350 and
        // remaining times 25, 5, 0.
        forward += steps[i].distanceMeters;
        forwardDistances[i] = forward;
      }

      int backward = 0;
      for (int i = steps.length - 1; i >= 0; --i) {
        reverseTimes[i] = backward;
        backward += steps[i].durationSeconds;
      }

      final Segment[] segments = new Segment[steps.length];
      for (int i = 0; i < steps.length; ++i) {
        segments[i] = new Segment(forwardDistances[i], reverseTimes[i], false);
      }

      output = new TimeIndex(segments);
    }
    return output;
  }

  /**
   * Builds traffic based segments from the ETA points of a route overview.
   * @param routeOverview the route overview; must have at least two points
   * @param totalDistanceMeters the distance of the leading segment added when the first point
   *     has a positive time
   * @return an array of segments
   */
  public static Segment[] buildSegments(final RouteOverview routeOverview, final int totalDistanceMeters) {
    if (routeOverview == null) {
      throw new NullPointerException();
    }
    if (routeOverview.points.size() < 2) {
      throw new IllegalArgumentException();
    }
    // A positive first time adds a leading segment at totalDistanceMeters that carries the full
    // time of the last point.
    final int startsAtLeg = routeOverview.points.get(0).seconds > 0 ? 1 : 0;
    final Segment virtualSegments[] = 
        new Segment[routeOverview.points.size() + startsAtLeg];
    // The time of the last point; remaining times are measured against it.
    final long eta =
        ((EtaPoint) gu.a(routeOverview.points)).seconds;
    // Points (0 m, 0 s), (400 m, 30 s), (900 m, 90 s) give segments (0, 90), (400, 60), (900, 0).
    if (startsAtLeg > 0) {
      virtualSegments[0] = new Segment(totalDistanceMeters, (int) (eta), true);
    }
    for (int i = 0; i < routeOverview.points.size(); ++i) {
      virtualSegments[i + startsAtLeg] =
          new Segment(routeOverview.points.get(i).distanceMeters,
              (int) (eta - routeOverview.points.get(i).seconds),
              true);
    }
    return virtualSegments;
  }

  /**
   * Uses the stored time data to calculate an ETA for a specific position along the route.
   * Interpolates between points if no exact match is available.
   * @param distanceMeters the distance along the route
   * @return an ETA in seconds
   */
  public final double etaForDistance(final double distanceMeters) {
    // Use binary search to find the nearest segment for the distance.
    int result =
        Arrays.binarySearch(this.segments, new Segment((int) distanceMeters, 0, false),
            new SegmentDistanceComparator());

    // The key was truncated to int, so a hit can match only the whole meters of a fractional
    // distance.
    if (result >= 0) {
      // Exact match.
      if (this.segments[result].distanceMeters == distanceMeters) {
        return this.segments[result].etaSeconds;
      }
      // Only the truncated distance matched; move on to the insertion point of the real distance.
      int upperIndex = result + 1;
      // This skips segments below the real distance, and the next line encodes the position the
      // way binarySearch reports a miss.
      while (upperIndex < this.segments.length && this.segments[upperIndex].distanceMeters < distanceMeters) {
        ++upperIndex;
      }
      result = -upperIndex - 1;
    }

    // Interpolate between nearest values if needed.
    double etaSeconds = 0;
    // A result of -1 means the distance lies before the first segment, whose time is returned.
    // lowerIndex is the segment just below the distance.
    if (result != -1) {
      // Interpolate between the two nearest points.
      final int lowerIndex = -(result + 2);
      // Beyond the last segment the result stays 0. Over (0, 90), (400, 60), (900, 0), a distance
      // of 200 gives ratio 0.5 and 75 seconds.
      if (lowerIndex < this.segments.length - 1) {
        // Interpolate between the lower and upper segments
        final int distanceBefore = this.segments[lowerIndex].distanceMeters;
        final int distanceAfter = this.segments[lowerIndex + 1].distanceMeters;
        final double etaAfter = this.segments[lowerIndex + 1].etaSeconds;

        // Get the percentage between the distances.
        final double distanceRatio = (((double) distanceAfter - distanceMeters)
            / ((double) distanceAfter - (double) distanceBefore));

        // Use the distance ratio to calculate the estimated time between points.
        final double eta =
            (this.segments[lowerIndex].etaSeconds - this.segments[lowerIndex + 1].etaSeconds)
            * distanceRatio + etaAfter;
        etaSeconds = eta;
      }
    } else {
      etaSeconds = this.segments[0].etaSeconds;
    }
    return etaSeconds;
  }

  /**
   * Uses the stored time data to calculate a distance for a specific position along the route.
   * Interpolates between points if no exact match is available.
   * 
   * @param time a position along the route, in seconds
   * @return a distance in meters
   */
  public final double distanceForEta(final int time) {
    // Use binary search to find the nearest segment for the time.
    final int result =
        Arrays.binarySearch(this.segments, new Segment(0, time, false), new SegmentTimeComparator());

    // Interpolate between nearest values if needed.
    double distanceMeters = 0;
    // A time above the first segment's gives the first distance, and a time below the last gives
    // the last distance.
    if (result >= 0) {
      // Exact match.
      distanceMeters = this.segments[result].distanceMeters;
    } else if (result != -1) {
      // Interpolate between the two nearest points.
      final int lowerIndex = -(result + 2);
      if (lowerIndex >= this.segments.length - 1) {
        distanceMeters = this.segments[this.segments.length - 1].distanceMeters;
      } else {
        // Interpolate between the lower and upper segments
        final double etaBefore = this.segments[lowerIndex].etaSeconds;
        final int etaAfter = this.segments[lowerIndex + 1].etaSeconds;
        final double distanceBefore = this.segments[lowerIndex].distanceMeters;

        // Get the percentage between the times and use it to calculate the distance between
        // points.
        final double timeRatio = 
            (etaBefore - (double) time) / (etaBefore - (double)etaAfter);

        // Over (0, 90), (400, 60), (900, 0), a time of 75 gives ratio 0.5 and 200 meters.
        distanceMeters =
            (this.segments[lowerIndex + 1].distanceMeters - this.segments[lowerIndex].distanceMeters)
            * timeRatio + distanceBefore;
      }
    } else {
      distanceMeters = this.segments[0].distanceMeters;
    }
    return distanceMeters;
  }
}
