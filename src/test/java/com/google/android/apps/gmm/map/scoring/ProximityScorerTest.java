/*
 * Scores one candidate against a single constraint path and checks the 10000-unit cutoff on both
 * sides of a segment, past the segment's end, and for a path with no segment.
 */
package com.google.android.apps.gmm.map.scoring;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.Arrays;

import org.junit.Test;

/** A callout scores 1 when its point lies within 10000 world units of a constraint path. */
public final class ProximityScorerTest {

  private static float score(Polyline path, WorldPoint point) {
    ConstraintCounts counts = new ConstraintCounts();
    counts.paths.add(path);
    // Only the point and the counts holding the path are set; every other candidate field is null.
    Candidate candidate = new Candidate(null, point, null, null, counts, null, null);
    return new ProximityScorer().score(null, candidate, point, null);
  }

  private static Polyline path(WorldPoint... points) {
    return Polyline.fromList(Arrays.asList(points));
  }

  @Test
  public void pointsNearASegmentScoreOneAndFarPointsZero() {
    Polyline route = path(new WorldPoint(0, 0), new WorldPoint(100000, 0));
    // A perpendicular distance of 9000 is within the cutoff, while 11000 is not.
    assertEquals(1f, score(route, new WorldPoint(50000, 9000)), 0f);
    assertEquals(0f, score(route, new WorldPoint(50000, 11000)), 0f);
    // Beyond the segment's end, the distance is to the end point.
    assertEquals(1f, score(route, new WorldPoint(109000, 0)), 0f);
    // 111000 is 11000 past the end point (100000, 0), which is beyond the cutoff.
    assertEquals(0f, score(route, new WorldPoint(111000, 0)), 0f);
  }

  @Test
  public void aPathOfOnePointHasNoSegmentToBeNear() {
    WorldPoint point = new WorldPoint(5, 5);
    // The point sits on the path's only point yet scores 0, because with no segment there is no
    // distance to measure.
    assertEquals(0f, score(path(new WorldPoint(5, 5)), point), 0f);
  }
}
