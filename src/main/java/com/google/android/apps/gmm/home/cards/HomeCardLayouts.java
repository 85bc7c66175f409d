/*
 * Computes the card width as a Dimension spec from the display size and device form. Two fixed
 * values, 12 and 3, are summed as an inset. Tablets in landscape take the side sheet width minus
 * 48 minus that inset, and tablets in portrait take the screen width minus two default paddings.
 * Other devices take the screen width, or the shorter screen side when useShorterSide is set,
 * minus the inset. On tablets useShorterSide has no effect.
 */
package com.google.android.apps.gmm.home.cards;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class HomeCardLayouts {
  public static Dimension createLayout(Context context, boolean useShorterSide) {
    AppFlags flags = AppFlags.get(context);
    Point point = new Point();
    WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    // Fills point with the display size in pixels; x is the width used below.
    display.getSize(point);
    // Packed as (value << 8 | unit); the 0x10 bit marks a value stored in 1/128 steps.
    Dimension[] args = new Dimension[] {
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(12.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073),
        new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(3.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 769) };
    // Both constants are whole numbers, so their else branches run: 3073 is 12 << 8 | 1 and 769 is
    // 3 << 8 | 1; this spec adds them to 15 in that unit.
    SumFloatSpec sumFloatSpec = new SumFloatSpec(args, args);
    DifferenceFloatSpec obj;
    if (flags.isTablet) {
      if (flags.isLandscape) {
        DimenResource resources = AndroidResource.cachedDimen(R.dimen.tablet_landscape_side_sheet_width);
        // 48 is whole too, giving 12289, that is 48 << 8 | 1.
        DimensionValue offsetValue = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(48.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289);
        // The inner spec is the side sheet width minus 48; the outer one then subtracts the 12 + 3
        // inset.
        DifferenceFloatSpec tmpDiffFloatSpec = new DifferenceFloatSpec(new Object[] { resources, offsetValue }, resources, offsetValue);
        obj = new DifferenceFloatSpec(new Object[] { tmpDiffFloatSpec, sumFloatSpec }, tmpDiffFloatSpec, sumFloatSpec);
      } else {
        double width = point.x;
        // A whole width keeps unit bits 0: 1080 packs to 1080 << 8 = 276480, and the 0xffffff mask
        // keeps only the low 24 bits of the value.
        DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(width)
            ? (DoubleMath.roundToInt(width * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
            : ((int) width & 0xffffff) << 8);
        Dimension[] dimensions = new Dimension[] { Dimensions.defaultPaddings(), Dimensions.defaultPaddings() };
        // Portrait tablets subtract two default paddings instead of the 12 + 3 inset.
        SumFloatSpec tmpLayout = new SumFloatSpec(dimensions, dimensions);
        obj = new DifferenceFloatSpec(new Object[] { dimensionValue, tmpLayout }, dimensionValue, tmpLayout);
      }
    } else if (useShorterSide) {
      // On a 1080 by 2340 display this picks 1080, so the width is the same in either orientation.
      double side = Math.min(point.x, point.y);
      DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(side)
          ? (DoubleMath.roundToInt(side * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
          : ((int) side & 0xffffff) << 8);
      obj = new DifferenceFloatSpec(new Object[] { dimensionValue, sumFloatSpec }, dimensionValue, sumFloatSpec);
    } else {
      double width = point.x;
      DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(width)
          ? (DoubleMath.roundToInt(width * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
          : ((int) width & 0xffffff) << 8);
      obj = new DifferenceFloatSpec(new Object[] { dimensionValue, sumFloatSpec }, dimensionValue, sumFloatSpec);
    }

    return obj;
  }
}
