/*
 * Creates the drawable classes in this package together with their compare tokens. Each method
 * runs e_2.b on its four main inputs, then passes them both in the token array and as constructor
 * arguments. uniformCornerShape hands one radius to UniformCornerDrawable, while perCornerShape
 * expands it into four entries for PerCornerDrawable.
 */
package com.google.android.apps.gmm.gsashared.common.helpers;

import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

import java.math.RoundingMode;

/**
 * Provides factory methods for creating a selection of common shapes.
 */
public final class ShapeDrawables {
  public static ag uniformCornerShape(
      v color,
      v strokeColor,
      aw strokeWidth,
      aw cornerRadius) {
    e_2.b(color);
    e_2.b(strokeColor);
    e_2.b(strokeWidth);
    e_2.b(cornerRadius);
    e_2.b(color);
    e_2.b(strokeColor);
    e_2.b(strokeWidth);
    e_2.b(cornerRadius);
    // The constructor takes the radius before the stroke width, the reverse of this method's
    // parameter order. The token array lists color, stroke color, stroke width, radius.
    return new UniformCornerDrawable(
        new Object[]{color, strokeColor, strokeWidth, cornerRadius},
        color,
        cornerRadius,
        strokeWidth,
        strokeColor);
  }

  /**
   * The four Booleans are unboxed, so a null one throws NullPointerException. Each false corner
   * gets its own zero-radius object, whose expression yields 17 if the test on 0.0 fails (0
   * shifted left by 8, OR 0x11) and 1 otherwise.
   */
  public static ag perCornerShape(
      v color,
      v strokeColor,
      aw strokeWidth,
      aw cornerRadius,
      Boolean topLeftRounded,
      Boolean topRightRounded,
      Boolean bottomRightRounded,
      Boolean bottomLeftRounded) {
    e_2.b(color);
    e_2.b(strokeColor);
    e_2.b(strokeWidth);
    e_2.b(cornerRadius);
    // Corners that are not rounded get a radius of 0dp.
    aw[] cornerRadii = new aw[]{
        topLeftRounded ? cornerRadius
            : new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        topRightRounded ? cornerRadius
            : new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        bottomRightRounded ? cornerRadius
            : new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        bottomLeftRounded ? cornerRadius
            : new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)};
    // The tokens hold the cornerRadii array, rebuilt on every call, rather than the single
    // cornerRadius.
    return new PerCornerDrawable(
        new Object[]{color, strokeColor, strokeWidth, cornerRadii},
        color,
        cornerRadii,
        strokeWidth,
        strokeColor);
  }
}
