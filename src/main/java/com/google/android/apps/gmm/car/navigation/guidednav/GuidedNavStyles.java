/*
 * Builds one width-responsive panel dimension once, at class load, and exposes it as a shared
 * constant.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * Style constants for guided navigation.
 */
public final class GuidedNavStyles {

  public static final Dimension panelStyle;

  static {
    // Each value takes one of two branches: a computed int that keeps the rounded result's low 24
    // bits, shifts them up eight and sets 0x11 in the low byte, or a fixed fallback when the check
    // passes.
    ResponsiveDimension dimension = new ResponsiveDimension(Alignment.DIRECTION_WIDTH,
        new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), 370);
    DimensionValue wideValue = new DimensionValue(!a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    // Links the wider value at 400 in front of the existing breakpoints list.
    dimension.breakpoints = new FlexDimensionNode(wideValue, 400, dimension.breakpoints);
    panelStyle = dimension;
  }
}
