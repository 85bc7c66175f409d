/*
 * Builds a RoundRectShape whose corners share one radius, with each of the four corners switched
 * on or off by its own flag; the radius is resolved to whole pixels when the shape is created.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Spec for creating {@link RoundRectShape} instances.
 */
final class RoundRectShapeSpec extends ShapeSpec {
  private final Dimension radius;
  private final boolean roundTopLeft;
  private final boolean roundTopRight;
  private final boolean roundBottomRight;
  private final boolean roundBottomLeft;

  RoundRectShapeSpec(Object[] args, Dimension radius, boolean roundTopLeft, boolean roundTopRight,
      boolean roundBottomRight, boolean roundBottomLeft) {
    super(args);
    this.radius = radius;
    this.roundTopLeft = roundTopLeft;
    this.roundTopRight = roundTopRight;
    this.roundBottomRight = roundBottomRight;
    this.roundBottomLeft = roundBottomLeft;
  }

  @Override
  public final Shape createShape(Context context) {
    // getPixelSize rounds to nearest and never gives 0 for a non-zero radius, so 0.3 px becomes 1
    // and 2.6 px becomes 3.
    float radius = this.radius.getPixelSize(context);
    // RoundRectShape takes eight outer radii, an x and y pair for each corner clockwise from
    // top-left; the null inset and inner radii leave no inner cut-out.
    return new RoundRectShape(new float[] {
        roundTopLeft ? radius : 0, roundTopLeft ? radius : 0,
        roundTopRight ? radius : 0, roundTopRight ? radius : 0,
        roundBottomRight ? radius : 0, roundBottomRight ? radius : 0,
        roundBottomLeft ? radius : 0, roundBottomLeft ? radius : 0},
        null,
        null);
  }
}
