/*
 * Holds a four-point Bezier distance curve scaled by a fling's length in whole seconds, plus that
 * length in milliseconds for turning elapsed time into curve progress.
 */
package com.google.android.apps.gmm.car.mapinteraction.animation;

import com.google.android.apps.gmm.map.geometry.BezierCurve;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

final class DecelerationCurve {
  private static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);
  public final BezierCurve curve;
  public final long durationMs;

  public DecelerationCurve(double initialVelocityInSeconds, double startVelocityInSeconds,
      long endVelocityAfterTimeMs) {
    Preconditions.checkArgument(endVelocityAfterTimeMs > 0,
        "timeToFinalVelocityMs must be positive but was %s", endVelocityAfterTimeMs);
    curve = new BezierCurve(0.0);
    // Whole seconds only: this is a long division.
    double seconds = endVelocityAfterTimeMs / ONE_SECOND_MS;
    curve.set(0.0, initialVelocityInSeconds * seconds, 400.0 * seconds,
        seconds * startVelocityInSeconds);
    durationMs = endVelocityAfterTimeMs;
  }
}
