/*
 * Turns each walked polyline segment into a step detail appended to a shared list, advancing a
 * shared SpeedSample's elapsed counter by segment length over speed. Because elapsed accumulates
 * across calls, segments must arrive in path order, and each step records the running total at the
 * segment's end point.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.List;

/** Collects steps when walking over segments. */
final class StepCollector implements SegmentListener {

  private final List steps;

  private final SpeedSample stepState;

  @Override
  public final void onSegment(WorldPoint from, WorldPoint to, int polylineIndex) {
    List steps = this.steps;
    SpeedSample state = stepState;
    // The quotient is truncated per segment, so length 100 at speed 30 adds 3 and drops the 0.33.
    state.elapsed += (long) (int) ((float) Math.sqrt(from.distanceSquaredTo(to)) / state.speed);
    // Converts the world y coordinate back to a latitude in degrees.
    double halfLatitude;
    StepDetailBuilder stepDetail =
        new VehicleRefreshTask()
            .setPosition(
                new LatLng2(
                    ((halfLatitude =
                                Math.atan(Math.exp(to.y * 5.8516723170686385e-09))
                                    + -0.7853981633974483)
                            + halfLatitude)
                        * 57.29577951308232,
                    WorldPoint.toLongitude(to.x)))
            .setElapsed(state.elapsed)
            .setStartTime(state.startTime);

    // Direction is taken from the from point toward the to point, in world coordinates.
    stepDetail.setBearing(GeometryUtil2.angle((double) (to.x - from.x), (double) (to.y - from.y)));
    stepDetail.setPolylineIndex(polylineIndex);
    steps.add(stepDetail.build());
  }

  StepCollector(List steps, SpeedSample stepState) {
    this.steps = steps;
    this.stepState = stepState;
  }
}
