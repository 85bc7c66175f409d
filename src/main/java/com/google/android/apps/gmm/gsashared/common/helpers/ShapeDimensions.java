/*
 * Builds fixed dimension values for corner radii and spacing, with a fresh object on each call so
 * callers never share an instance. Every single value comes from the same conditional expression
 * on a dp figure. The two quad methods wrap four such values in w.
 */
package com.google.android.apps.gmm.gsashared.common.helpers;

import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;

import java.math.RoundingMode;

/**
 * Provides factory methods for a selection of common dimensions.
 */
public final class ShapeDimensions {
  // 48dp
  public static com.google.android.libraries.curvular.j.a_2 largeCornerRadius() {
    // The test on 48.0 picks the branch. If it fails, 6144.0 is rounded half-even, masked to its
    // low 24 bits, shifted left by 8 and OR'd with 0x11, giving 1572881. If it passes, the
    // constant 12289 is used. The other methods follow the same pattern with their own figures.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
  }

  // 16dp, 16dp, 80dp, 24dp
  public static aw quadCornerRadii() {
    // The values go in the order the comment above lists them. Only the third differs from
    // quadCornerRadiiLarge, at 80 rather than 24.
    return new w(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
  }

  // 16dp
  public static com.google.android.libraries.curvular.j.a_2 mediumCornerRadius() {
    // Uses the same figure as the first two entries of both quad methods.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  }

  // 16dp, 16dp, 24dp, 24dp
  public static aw quadCornerRadiiLarge() {
    return new w(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
  }

  // 8dp
  public static aw smallSpacing() {
    // Built from the same expression as smallPadding, so the two get equal constructor input but
    // are separate objects.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  }

  // 8dp
  public static aw smallPadding() {
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  }
}
