package com.google.android.apps.gmm.map.geometry;

import java.util.Arrays;

/**
 * A cubic Bezier curve in one dimension from 0 to 1, with inner control values p1 and p2, as CSS
 * timing functions give them.
 */
public final class BezierCurve {
  public final double p0;
  public final double p1;
  public final double p2;
  public final double p3;

  public BezierCurve(double p1, double p2) {
    this.p0 = 0.0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = 1.0;
  }

  /** The curve's value at t. */
  public static double evaluate(double t, double p0, double p1, double p2, double p3) {
    double u = 1.0 - t;
    return u * u * u * p0 + 3.0 * u * u * t * p1 + 3.0 * u * t * t * p2 + t * t * t * p3;
  }

  /** The curve's slope at t. */
  public static double derivative(double t, double p0, double p1, double p2, double p3) {
    double u = 1.0 - t;
    return 3.0 * u * u * (p1 - p0) + 6.0 * u * t * (p2 - p1) + 3.0 * t * t * (p3 - p2);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof BezierCurve)) {
      return false;
    }
    BezierCurve other = (BezierCurve) obj;
    return p0 == other.p0 && p1 == other.p1 && p2 == other.p2 && p3 == other.p3;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new double[] {p0, p1, p2, p3});
  }
}
