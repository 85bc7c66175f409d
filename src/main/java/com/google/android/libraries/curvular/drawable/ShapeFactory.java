package com.google.android.libraries.curvular.drawable;

/**
 * Utility class for creating shapes.
 */
public final class ShapeFactory {
  /**
   * Creates a round rect shape with the corner specified following the order of clock-wise,
   * starting from top-left.
   */
  public static ShapeSpec createShapeSpec(Dimension radius, boolean roundTopLeft,
      boolean roundTopRight, boolean roundBottomRight, boolean roundBottomLeft) {
    // Rounds the chosen corners. The four flags follow clockwise order from the top-left.
    return new RoundRectShapeSpec(new Object[] {
        radius, roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight },
        radius, roundTopLeft, roundTopRight, roundBottomRight, roundBottomLeft);
  }
}
