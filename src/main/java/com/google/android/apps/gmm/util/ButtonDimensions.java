/*
 * Defines button dimensions and screen-width checks for layouts. Fixed sizes are a_2 objects built
 * from a pair of literals. Responsive sizes wrap two of these in ResponsiveDimension with a dp
 * threshold of 360 or 361. getButtonSize picks a size by ButtonSize ordinal, and
 * isScreenWidthAtLeast is the one width test shared by ResponsiveDimension and both screen-check
 * providers.
 */
package com.google.android.apps.gmm.util;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

public final class ButtonDimensions {

  /**
   * Every size follows one pattern. If com.google.common.o.a_2.a on the first literal is false,
   * the second literal is rounded HALF_EVEN, masked to 24 bits, shifted left 8 and or-ed with
   * 0x11; otherwise a fixed value is used. In each size the second literal is 128 times the first
   * (32 and 4096), and the fallback is the first times 256 plus 1 (32 * 256 + 1 = 8193). Changing
   * a size therefore means updating all three numbers together.
   */
  private static final aw smallSize = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(32.0)
          ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
  private static final aw modSmallSize = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(38.0)
          ? (com.google.common.o.a_2.a(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729);
  /**
   * A device with a smallest width of 359dp gets the 48 pair and one at 360dp gets the 72 pair,
   * because the threshold is inclusive.
   */
  public static final aw mediumSize = new ResponsiveDimension(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
          ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
      360);
  private static final aw mediumPlainSize = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(48.0)
          ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
  private static final aw modMediumSize = new ResponsiveDimension(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
          ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
          ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
      360);
  private static final aw mediumLargeSize = new ResponsiveDimension(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
          ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
          ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
      360);
  /**
   * This uses a threshold of 361 rather than 360, so a device at exactly 360dp still gets the 48
   * pair here while mediumSize has already switched.
   */
  private static final aw modLargeSize = new ResponsiveDimension(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
          ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
          ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
      361);
  public static final aw largeSize = new ResponsiveDimension(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
          ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
      361);
  /**
   * The two checks differ only in threshold, 360 versus 361, which are the same two thresholds the
   * responsive sizes use.
   */
  public static final ad<di, Boolean> smallScreenCheck = new SmallScreenWidthProvider();
  public static final ad<di, Boolean> largeScreenCheck = new LargeScreenWidthProvider();

  public static boolean isScreenWidthAtLeast(Context context, int dp) {
    // Reads smallestScreenWidthDp, so the answer does not change with rotation; the comparison is
    // inclusive.
    return context.getResources().getConfiguration().smallestScreenWidthDp >= dp;
  }

  public static aw getButtonSize(ButtonSize buttonSize) {
    aw dimen;
    // Switches on the ordinal, so reordering ButtonSize changes which dimension each constant
    // gets, and a null argument throws NullPointerException here. The public mediumSize and
    // largeSize are not returned by this method.
    switch (buttonSize.ordinal()) {
      case 0:
        dimen = smallSize;
        break;
      case 1:
        dimen = modSmallSize;
        break;
      case 2:
        dimen = mediumPlainSize;
        break;
      case 3:
        dimen = modMediumSize;
        break;
      case 4:
        dimen = mediumLargeSize;
        break;
      case 5:
        dimen = modLargeSize;
        break;
      // Reached only by an ordinal of 6 or more, which the six current constants never produce.
      default:
        String name = String.valueOf(buttonSize);
        // The capacity is the name's length plus 21, which is the length of the fixed prefix.
        throw new IllegalStateException(new StringBuilder(String.valueOf(name).length() + 21)
            .append("Unknown button size: ")
            .append(name).toString());
    }

    return dimen;
  }
}
