package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;

import e.a.a.a.f.df;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A route provider which builds and caches curved segments around the segments of its delegate.
 */
public final class CachingRouteProvider implements RouteProvider {

  /**
   * Location and state calls go straight to this provider. Only getPathsNear changes the segments
   * it returns.
   */
  private final RouteProvider delegate;

  /**
   * Keyed by the segment given to buildSegments. Holds up to 300 lists under the curved-segment
   * policy. A null from get means a miss.
   */
  public final SizeBoundedCache<Candidate, java.util.List<LinkedSegment>> segmentCache;

  public CachingRouteProvider(
      RouteProvider delegate, @f.a.a_2 CacheManager cacheManager) {
    this.delegate = delegate;
    this.segmentCache = new SizeBoundedCache<>(
        300, CachePolicy.CURVED_SEGMENTS, cacheManager);
  }

  @Override
  public void addLocations(java.util.List<BoundingBox> locations) {
    delegate.addLocations(locations);
  }

  @Override
  public void removeLocations(java.util.List<BoundingBox> locations) {
    delegate.removeLocations(locations);
  }

  /**
   * Replaces the segment with linked segments that bend from it into each of the segments that
   * follow it. The result is cached per segment.
   */
  public java.util.List<LinkedSegment> buildSegments(Candidate candidate) {
    java.util.List<LinkedSegment> linkedSegments = segmentCache.get(candidate);
    if (linkedSegments == null) {
      // Inverse Mercator: turns the y of the segment's start into a latitude in radians. The whole
      // segment uses this one latitude.
      double latitude =
          2.0 * Math.atan(Math.exp(candidate.start.y * 5.8516723170686385e-09)) - Math.PI / 2.0;
      // The degree and radian factors multiply to 1, so the cosine takes the latitude unchanged.
      // Every distance below is a multiple of this scale.
      final float kMercatorScale = (float) (5.36870912E8
              / (2.0015115070354454E7
              * Math.cos(latitude * 57.29577951308232 * 0.017453292519943295)));
      // Squared so it can be compared with distanceSquaredTo without a square root.
      final float kMinDistanceForCrossoverSq = kMercatorScale * kMercatorScale;
      final float kMaxPerpendicularDistance = 5.0f * kMercatorScale;

      List<Candidate> comingFrom = candidate.getSegments();
      float distanceAlong;
      if (comingFrom.size() > 1) {
        distanceAlong = 15.0f * kMercatorScale;
      } else if (comingFrom.size() == 1) {
        distanceAlong = 15.0f * kMercatorScale;
        Candidate source1 = comingFrom.get(0);
        // With one connectable source, the gentler the bend, the longer the offset. The
        // perpendicular is 5, so the numerator is 10. A 90 degree bend gives 10 / sin 45° ≈ 14.1
        // scale units; a 30 degree bend gives 10 / sin 15° ≈ 38.6.
        if (candidate.canConnectTo(source1)) {
          WorldPoint s1u = candidate.start;
          WorldPoint s2v = source1.end;
          WorldPoint c = candidate.end;
          float m = (float) WorldPoint.headingBetween(s1u, c);
          float n = (float) WorldPoint.headingBetween(c, s2v);
          float diff = Math.abs(m - n);
          // Folds the heading difference into 0..180, so a turn across north is not read as close
          // to 360.
          if (diff > 180) {
            diff = 360 - diff;
          }
          double angle = Math.toRadians(diff);
          // Keeps sin(0) out of the division. offsetAlongSegment later caps MAX_VALUE at half the
          // segment length.
          if (angle == 0) { // If segments really are directly in line.
            distanceAlong = Float.MAX_VALUE;
          } else {
            distanceAlong =
                (float) ((kMaxPerpendicularDistance + kMaxPerpendicularDistance) / Math.sin(angle / 2d));
          }
        }
      } else { // comingFrom.size() == 0
        // A zero offset is below the threshold in offsetAlongSegment, so inSegmentU becomes
        // candidate.end itself.
        distanceAlong = 0;
      }

      WorldPoint inU = new WorldPoint();
      WorldPoint.lerpInto(candidate.start, candidate.end, 0.5f, inU);
      // The start point u for each in segment.
      WorldPoint inSegmentU =
          offsetAlongSegment(candidate.end, candidate.start, distanceAlong, kMercatorScale);

      // Within one scale unit of the midpoint, the point snaps to the midpoint so no tiny piece is
      // built. inU then equals inSegmentU, and no incoming segment is added at the end.
      if (inU.distanceSquaredTo(inSegmentU) < kMinDistanceForCrossoverSq) {
        inSegmentU = inU;
      }
      // ----------------------------------------------------------------------------------OUTGOING

      linkedSegments = new ArrayList<LinkedSegment>();

      // Builds one entry per following segment. The turn case below adds a segment on kind's own
      // follower instead and skips the bend.
      for (Candidate kind : comingFrom) {
        java.util.List<Candidate> goingTo = candidate.getSegments();

        // There are two direct outgoing segments, we have to check to see if it contains
        // a turn, and create a special segment for it.
        if (goingTo.size() == 2) {
          // Of exactly two followers, picks the one that is not kind.
          Candidate dontReuse = goingTo.get(0);
          if (dontReuse.equals(kind)) {
            dontReuse = goingTo.get(1);
          }
          //Check that either the segment did not turn sharply from each other.
          float bend = Math.abs(candidate.heading - dontReuse.heading);
          if (bend > 180) {
            bend = 360 - bend;
          }
          // Applies only if the other follower stays within 15 degrees of this segment and kind
          // turns off by 13 to 60 degrees. kind's length must also be 3 to 40, and its single
          // follower must stay within 15 degrees of the other follower.
          if (!(bend > 15)) {
            float turnDegree = Math.abs(candidate.heading - kind.heading);
            if (turnDegree > 180) {
              turnDegree = 360 - turnDegree;
            }
            if (!(turnDegree < 13 || turnDegree > 60)) {
              double outSegmentMiles = kind.getLength();
              if (!(outSegmentMiles < 3 || outSegmentMiles > 40)) {
                java.util.List<Candidate> goingFrom = kind.getSegments();
                if (goingFrom.size() == 1) {
                  Candidate nextSource = goingFrom.get(0);
                  bend = Math.abs(dontReuse.heading - nextSource.heading);
                  if (bend > 180) {
                    bend = 360 - bend;
                  }
                  if (!(bend > 15)) {
                    Candidate s3 = kind.getSegments().get(0);
                    WorldPoint s3v = new WorldPoint();
                    // The segment runs from the point on s3 closest to inSegmentU to the midpoint
                    // of s3.
                    WorldPoint.closestPointOnSegment(s3.start, s3.end, inSegmentU, false, s3v);
                    WorldPoint s3c = new WorldPoint();
                    WorldPoint.lerpInto(s3.start, s3.end, 0.5f, s3c);
                    linkedSegments.add(new LinkedSegment(this, null, s3, s3v, null, s3c, null));
                    continue;
                  }
                }

              }
            }
          }
        }

        // A zero threshold means any non-negative offset gives a point, capped at kind's midpoint.
        WorldPoint s2v = offsetAlongSegment(kind.start, kind.end, distanceAlong, 0f);
        WorldPoint s2c = new WorldPoint();
        WorldPoint.lerpInto(kind.start, kind.end, 0.5f, s2c);

        LinkedSegment reuseSegment = null;
        java.util.List<LinkedSegment> alternateSegments = null;

        // When the offset point lies far from the midpoint, it gets a segment of its own and
        // becomes the end of the bend.
        if (s2v.distanceSquaredTo(s2c) > kMinDistanceForCrossoverSq) {
          alternateSegments = new ArrayList<LinkedSegment>();
          reuseSegment = new LinkedSegment(this, null, kind, s2v, null, s2c, null);
          alternateSegments.add(reuseSegment);
          // From here on, the bend ends at the offset point instead of at kind's midpoint.
          s2c = s2v;
        }

        // A bend is built only if its two ends are more than one scale unit apart. Otherwise the
        // alternate segment stands in for it when there is one.
        if (inSegmentU.distanceSquaredTo(s2c) > kMinDistanceForCrossoverSq) {
          WorldPoint t1a = kind.start;
          LinkedSegment linkedSegment =
              new LinkedSegment(this, candidate, kind, inSegmentU, t1a, s2c, alternateSegments);
          linkedSegments.add(linkedSegment);
        } else if (reuseSegment != null) {
          linkedSegments.add(reuseSegment);
        } else {
          if (inSegmentU.equals(s2c)) {
            // Shift the bend point so that it differs from the start point.
            s2c.x += (int) kMercatorScale;
          }
          WorldPoint t1a = kind.start;
          LinkedSegment segment = new LinkedSegment(this, candidate, kind, inSegmentU, t1a, s2c, null);
          linkedSegments.add(segment);
        }

      }

      // add the incoming segment
      if (!inU.equals(inSegmentU)) {
        // The incoming half leads into every bend built above. The cached list then holds only
        // this one segment.
        LinkedSegment linkedSegment = new LinkedSegment(this, null, candidate, inU, null, inSegmentU,
                linkedSegments);
        linkedSegments = new ArrayList<LinkedSegment>();
        linkedSegments.add(linkedSegment);
      }

      segmentCache.put(candidate, linkedSegments);
    }
    return linkedSegments;
  }

  /**
   * Finds a point on the segment from u to v which is a certain distance along the segment from
   * u. If the distance exceeds half the full segment length, the point at half distance is used.
   * If the resulting distance is below farThreshold, u itself is returned.
   */
  private static WorldPoint offsetAlongSegment(WorldPoint u, WorldPoint v, float distance,
          float farThreshold) {
    // Example: length 100 with distance 80 is capped to 50, so t = 0.5. A capped distance below
    // farThreshold returns u itself, the same object, not a new point.
    final float length = (float) Math.sqrt(u.distanceSquaredTo(v));
    distance = Math.min(distance, length / 2f);
    if (distance < farThreshold) {
      return u;
    }
    WorldPoint newPoint = new WorldPoint();
    WorldPoint.lerpInto(u, v, distance / length, newPoint);
    return newPoint;
  }

  @Override
  public java.util.List<Candidate> getPathsNear(java.util.List<BoundingBox> regions) {

    // An empty result returns early, before segments.get(0) is read for the latitude.
    java.util.List<Candidate> segments = delegate.getPathsNear(regions);
    if (segments.isEmpty()) {
      return segments;
    }

    Set<LinkedSegment> matchTest = new df<LinkedSegment>();
    // Starts with every delegate segment and is handed to collectSegments with matchTest.
    Set<Candidate> highwaySegments = new df<Candidate>(segments, (byte) 0);

    for (Candidate segment : segments) {
      java.util.List<LinkedSegment> results = buildSegments(segment);
      LinkedSegment.collectSegments(results, segment, matchTest, highwaySegments);
    }

    // The latitude of the first segment's start serves for all segments.
    double latitude =
            2.0 * Math.atan(Math.exp(segments.get(0).start.y * 5.8516723170686385e-09))
                    - Math.PI / 2.0;
    // Each remaining segment that is long enough gets a segment from its start to its midpoint.
    float mps = (float) (5.36870912E8
            / (2.0015115070354454E7 * Math.cos(latitude * 57.29577951308232 * 0.017453292519943295)));
    float kMaxRouteMatchingWidth = mps * mps;
    for (Candidate segment : highwaySegments) {
      WorldPoint c = new WorldPoint();
      WorldPoint.lerpInto(segment.start, segment.end, 0.5f, c);
      // Only segments whose half length exceeds one scale unit get the start-to-midpoint segment.
      if (segment.start.distanceSquaredTo(c) > kMaxRouteMatchingWidth) {
          LinkedSegment linkedSegment =
                  new LinkedSegment(this, null, segment, segment.start, null, c, buildSegments(segment));
          matchTest.add(linkedSegment);
        }
    }

    java.util.List<Candidate> matchingSegments = new ArrayList<Candidate>();
    // Returns linked segments, not the delegate's own. The break adds each one at most once, even
    // if several regions hold it.
    for (Candidate candidate : matchTest) {
      for (int i = 0; i < regions.size(); i++) {
        if (candidate.intersects(regions.get(i))) {
          matchingSegments.add(candidate);
          break;
        }
      }
    }

    return matchingSegments;
  }

  @Override
  public MatchResult getState() {
    return delegate.getState();
  }

  @Override
  @f.a.a_2
  public Map<UUID, LatLng2> getIdentifiedItems() {
    return delegate.getIdentifiedItems();
  }

}
