/*
 * Tests whether a screen query point lies within a tolerance of any polyline, skipping indices
 * listed in matchedIndices. Each polyline is first rejected cheaply when its world bounds, grown
 * by the tolerance converted through the camera, miss the query clip. Survivors are projected
 * vertex by vertex to screen space and measured segment by segment, returning true at the first
 * segment close enough.
 */
package com.google.android.apps.gmm.map.overlay;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Hit test for polylines.  */
public final class PolylineHitTest implements HitTest {
  private final List<Polyline> segments;
  private final float tolerance;

  /**
   * Indices in this set are skipped by hitTest, which holds this set's lock for its whole run.
   */
  public final Set<Integer> matchedIndices = new HashSet<>();

  /**
   * {@link #hitTest(SharingDetails)} will return true if the query point is within the tolerance
   * around any of the segments.
   */
  public PolylineHitTest(float tolerance, List<Polyline> segments) {
    this.tolerance = tolerance;
    this.segments = segments;
  }

  /**
   * Wraps one polyline with a tolerance of 1.0.
   */
  public PolylineHitTest(Polyline segment) {
    this.tolerance = 1.0f;

    this.segments = new ArrayList<>();
    this.segments.add(segment);
  }

  @Override
  public final boolean hitTest(SharingDetails tester) {
    synchronized (this.matchedIndices) {

      for (int i = 0; i < this.segments.size(); i++) {

        if (matchedIndices.contains(i)) {
          continue;
        }

        Polyline polyline = this.segments.get(i);

        float tolerance = this.tolerance;
        BoundingBox bounds = tester.clip;
        MapCamera camera = tester.camera;
        // A null clip rejects every polyline. The inflate amount is tolerance/2 times
        // distance/(height*focalLength): distance 1000, height 500, focalLength 2 and tolerance 8
        // give ceil(1*4) = 4.
        if (bounds == null || !polyline.getBounds().inflate(
                (int) Math.ceil(camera.distance / (camera.height * camera.focalLength) * tolerance / 2.0f))
            .intersects(bounds)) {
          continue;
        }

        // Distances are compared in tenths of a screen unit: tolerance 4 and padding 1 give
        // (2+1)*10 = 30, so limit 900 accepts points within 3 units.
        float adjustedTolerance = (tolerance / 2 + tester.padding) * 10;
        float limit = adjustedTolerance * adjustedTolerance;

        WorldPoint inputPoint = new WorldPoint(
            Math.round(tester.queryPoint[0] * 10), //
            Math.round(tester.queryPoint[1] * 10) //
            );

        WorldPoint closestPoint = new WorldPoint();
        WorldPoint currentPoint = new WorldPoint();
        WorldPoint scaledCurrentPoint = new WorldPoint();

        WorldPoint previousPoint = new WorldPoint();
        boolean previousProjected = false;
        // Vertices are interleaved x,y pairs, so a trailing odd element is ignored. A vertex that
        // fails to project is skipped, and the next segment joins the last vertex that did
        // project.
        for (int k = 0; k < polyline.vertices.length >> 1; k++) {
          currentPoint.x = polyline.vertices[k * 2];
          currentPoint.y = polyline.vertices[k * 2 + 1];
          currentPoint.z = 0;
          if (MapProjection.projectPoint(tester.camera, currentPoint, tester.projected)) {
            int scaledX = Math.round(tester.projected[0] * 10);
            int scaledY = Math.round(tester.projected[1] * 10);
            scaledCurrentPoint.x = scaledX;
            scaledCurrentPoint.y = scaledY;
            scaledCurrentPoint.z = 0;
            if (previousProjected) {
              WorldPoint.closestPointOnSegment(
                  previousPoint, scaledCurrentPoint, inputPoint, true, closestPoint);
              float distance = inputPoint.distanceSquaredTo(closestPoint);

              if (distance <= limit) {
                return true;
              }
            }
            previousPoint.x = scaledCurrentPoint.x;
            previousPoint.y = scaledCurrentPoint.y;
            previousPoint.z = scaledCurrentPoint.z;
            previousProjected = true;
          }
        }
      }
      return false;
    }
  }
}
