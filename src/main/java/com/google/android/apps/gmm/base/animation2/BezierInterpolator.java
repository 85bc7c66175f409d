/*
 * Maps animation progress to eased output along a cubic Bezier curve, using separate
 * one-dimensional curves for x and y. createInterpolator loads the platform PathInterpolator by
 * reflection on API 21 and later. It falls back to this class below 21 or if reflection throws.
 * The constructor precomputes the curve parameter t for 25 evenly spaced x values.
 * getInterpolation starts from that table, refines t with three Newton steps and evaluates the y
 * curve there.
 */
package com.google.android.apps.gmm.base.animation2;

import android.os.Build;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.map.geometry.BezierCurve;

import f.meta.RuntimeMarker;

import java.util.Arrays;

/**
 * An Interpolator that follows a cubic Bezier curve, as CSS timing functions do. The platform
 * PathInterpolator is used where it can be created.
 */
public final class BezierInterpolator implements Interpolator {
  public static Interpolator createInterpolator(float x1, float y1, float x2, float y2) {
    Interpolator interpolator;
    try {
      interpolator =
          Build.VERSION.SDK_INT >= 21
              ? (Interpolator)
                  Class.forName(
                          "android.view.animation" + ".PathInterpolator")
                      .getConstructor(Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE)
                      .newInstance(x1, y1, x2, y2)
              : null;
      if (interpolator != null) {
        return interpolator;
      }
    } catch (Throwable e) {
      return new BezierInterpolator(x1, y1, x2, y2);
    }
    interpolator = new BezierInterpolator(x1, y1, x2, y2);
    return interpolator;
  }

  private final BezierCurve endPoint;
  private final float[] lookupTable = new float[25];
  private final BezierCurve startPoint;

  public BezierInterpolator(float x1, float y1, float x2, float y2) {
    startPoint = new BezierCurve(x1, x2);
    endPoint = new BezierCurve(y1, y2);
    for (int i = 0; i < lookupTable.length; i++) {
      float progressX = (float) i / (float) (lookupTable.length - 1);
      // These calls pass useLookup false, so each entry starts from t = x and gets 10 iterations,
      // and the table is never read while it is being filled.
      lookupTable[i] = solveForT(progressX, 10, false);
    }
  }

  /**
   * Newton's method on x(t) - progressX stops once the error is within 0.0001. Where the slope is
   * zero, it moves t halfway toward slopeLow instead of dividing. With the table, the start is
   * entry floor(24 * progressX): progressX 0.5 gives knot 12 with slopeLow from entry 13, and
   * progressX 1.0 gives knot 24 with slopeLow 1.
   */
  private float solveForT(float progressX, int iterations, boolean useLookup) {
    float refinedT;
    int last = lookupTable.length - 1;
    int highlightedKnot = (int) (last * progressX);

    refinedT = useLookup ? lookupTable[highlightedKnot] : progressX;
    float slope = 0.0f;
    float slopeLow =
        useLookup ? (highlightedKnot < last ? lookupTable[highlightedKnot + 1] : 1.0f) : 1.0f;

    // Optimize for finding the solution, if there is one
    for (int i = 0; i < iterations; i++) {
      // f(t) - x
      float err =
          (float) BezierCurve.evaluate(
                  refinedT, startPoint.p0, startPoint.p1, startPoint.p2, startPoint.p3)
              - progressX;

      if (Math.abs(err) <= 0.0001f) {
        return refinedT;
      }
      slope =
          (float) BezierCurve.derivative(
              refinedT, startPoint.p0, startPoint.p1, startPoint.p2, startPoint.p3);
      if (slope == 0.0f) {
        refinedT = (slopeLow - refinedT) / 2.0f + refinedT;
      } else {
        // use the slope to approach the solution
        refinedT = refinedT - (err / slope);
      }
    }
    return refinedT;
  }

  @Override
  public float getInterpolation(float x) {
    return (float) BezierCurve.evaluate(
        solveForT(x, 3, true), endPoint.p0, endPoint.p1, endPoint.p2, endPoint.p3);
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public boolean equals(@RuntimeMarker Object obj) {
    // Equality and hashing both delegate to BezierCurve's own equals and hashCode for the two
    // curves.
    return obj == this
        || (obj instanceof BezierInterpolator
            && startPoint.equals(((BezierInterpolator) obj).startPoint)
            && endPoint.equals(((BezierInterpolator) obj).endPoint));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {startPoint, endPoint});
  }
}
