/*
 * Computes the horizontal inset dimension for home cards from the tablet and landscape flags that
 * AppFlags reports for the given context. On a tablet in landscape the result is a
 * DifferenceFloatSpec built from the cached side sheet width resource and a fixed packed value of
 * 48. Otherwise it is a single DimensionValue holding the default display's current width. Sizes
 * are packed as magnitude << 8 plus a low tag byte, and a fractional magnitude would be stored
 * scaled by 128 with 0x10 added to the tag.
 */
package com.google.android.apps.gmm.home.cards;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Utility class used to compute home card insets. */
public final class HomeCardInsets {
  public static Dimension computeCardInsets(Context context) {
    AppFlags appFlags = AppFlags.getInstance(context);
    final Dimension result;
    // In tablet landscape the result is a DifferenceFloatSpec of the side sheet width and 48
    // (packed 48 << 8 | 1 = 12289).
    if (appFlags.isTablet && appFlags.isLandscape) {
      // Combines the side sheet width with a 48dp value.
      final DimenResource maxSideSheetWidth =
          AndroidResource.cachedDimen(R.dimen.tablet_landscape_side_sheet_width);
      // 48.0 is integral, so the constant 12289 is chosen; the other branch would store 6144 (48 ×
      // 128) with tag 0x11.
      final DimensionValue insets =
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(48.0)
                  ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                      | 0x0000_0011
                  : 12289);
      // The side sheet width and the 48 value are passed both in the array and as separate
      // arguments.
      result =
          new DifferenceFloatSpec(
              new Object[] {maxSideSheetWidth, insets}, maxSideSheetWidth, insets);
    } else {
      // Uses the full screen width.
      Point screenSize = new Point();
      // The context must be able to supply WINDOW_SERVICE; getSize writes the default display's
      // size in pixels into screenSize.
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      wm.getDefaultDisplay().getSize(screenSize);
      // Pixel widths are integral, so the result is width << 8 with a zero tag; for example 1080
      // becomes 276480, and the 0x00FF_FFFF mask keeps only 24 bits of magnitude before the shift.
      double screenWidth = screenSize.x;
      result =
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(screenWidth)
                  ? (DoubleMath.roundToInt(screenWidth * 128.0, RoundingMode.HALF_EVEN)
                          & 0x00FF_FFFF)
                      << 8
                      | 0x0000_0010
                  : ((int) screenWidth & 0x00FF_FFFF) << 8);
    }
    return result;
  }
}
