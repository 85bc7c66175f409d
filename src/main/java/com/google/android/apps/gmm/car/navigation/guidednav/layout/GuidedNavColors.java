/*
 * Builds four shared Dimension constants once, when the class loads. highlightColor is a
 * ResponsiveDimension with a second value chained on as a breakpoint node. The other three come
 * from ResponsiveDimension.fromColors, with three integers each.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Dimensions for use in GuidedNav layouts.
 */
public final class GuidedNavColors {

  public static final Dimension highlightColor;

  public static final Dimension normalColor;

  public static final Dimension shadowColor;

  public static final Dimension lightColor;

  static {
    // 80.0 is integral, so the packed constant 20481, which is 80 << 8 | 1, is used. The other
    // branch would pack round(80 × 128) = 10240 with 0x11.
    ResponsiveDimension highlight = new ResponsiveDimension(Alignment.THIRD,
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), 400);
    DimensionValue wideValue = new DimensionValue(!DoubleMath.isMathematicalInteger(121.0)
        ? (DoubleMath.roundToInt(15488.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30977);
    // Prepends a node that pairs the packed 121 (30977 = 121 << 8 | 1) with 445. The chain already
    // held in breakpoints becomes its successor.
    highlight.breakpoints = new FlexDimensionNode(wideValue, 445, highlight.breakpoints);
    highlightColor = highlight;
    normalColor = ResponsiveDimension.fromColors(119, 128, 169);
    shadowColor = ResponsiveDimension.fromColors(120, 120, 161);
    lightColor = ResponsiveDimension.fromColors(186, 208, 233);
  }
}
