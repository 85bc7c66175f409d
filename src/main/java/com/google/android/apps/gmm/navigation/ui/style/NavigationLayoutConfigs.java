/*
 * Creates the navigation LayoutConfig. It combines four fixed dimensions computed once at class
 * load, a dimension derived from the caller's countdownCircleSize, a cached secondary text color,
 * and fixed scale, font and count settings. Every dimension is packed with the scheme described on
 * the constants.
 */
package com.google.android.apps.gmm.navigation.ui.style;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;

/** Layout configs used in navigation. */
public final class NavigationLayoutConfigs {

  // Dimensions are packed: whole values as (value << 8) | 1, other values in 1/128 steps as
  // (round(value * 128) << 8) | 0x11.
  private static final DimensionValue firstDimension = new DimensionValue(
      !com.google.common.o.a_2.a(30.0)
          ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 7681);
  /**
   * Worked example for 30, in the constant above: the whole-value branch gives 30 << 8 | 1 = 7681,
   * while the other branch starts from 30 * 128 = 3840. Likewise 28 gives 7169 = 28 << 8 | 1, and
   * the other branch uses 3584 = 28 * 128.
   */
  private static final DimensionValue secondDimension = new DimensionValue(
      !com.google.common.o.a_2.a(28.0)
          ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 7169);
  /**
   * 16 gives 4097 = 16 << 8 | 1, or 2048 = 16 * 128 on the other branch.
   */
  private static final DimensionValue thirdDimension = new DimensionValue(
      !com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 4097);
  /**
   * 24 gives 6145 = 24 << 8 | 1, or 3072 = 24 * 128 on the other branch.
   */
  private static final DimensionValue fourthDimension = new DimensionValue(
      !com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6145);

  private static final ColorValue2 secondaryTextColor = AndroidResource.cachedColor(
      R.color.navigation_secondary_text);

  /**
   * Creates the LayoutConfig.
   */
  public static LayoutConfig create(int countdownCircleSize) {
    // The size is widened to double so the same packing applies. For example, 48 gives (48 &
    // 0xffffff) << 8 | 1 = 12289 on the whole-value branch. The 24-bit mask keeps the shifted
    // value inside an int, so larger sizes lose their high bits. The final dimension packs 0,
    // whose whole-value form is 1.
    double size = countdownCircleSize;
    return new LayoutConfig(
        firstDimension,
        secondDimension,
        thirdDimension,
        fourthDimension,
        new DimensionValue(!com.google.common.o.a_2.a(size)
            ? (com.google.common.o.a_2.a(size * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x11
            : ((int) size & 0xffffff) << 8 | 1),
        1.5F,
        true,
        secondaryTextColor,
        0.6F,
        0.6F,
        0.75F,
        FontFamily.REGULAR,
        5,
        new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
  }
}
