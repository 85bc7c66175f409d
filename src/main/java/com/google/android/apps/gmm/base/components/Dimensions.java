/*
 * Supplies the app's fixed sizes and four-sided paddings as packed complex dimensions, building a
 * new DimensionValue or OrientedDimen on every call. Every value goes through the same ternary. If
 * the number is not whole, it is multiplied by 128, rounded HALF_EVEN and stored with unit bits
 * 0x11. Otherwise the whole number is shifted left 8 with its unit bits. For the literal constants
 * the whole branch is always taken, so the result is the precomputed literal. The Offset and
 * negated variants compute their numbers from an int argument at call time.
 */
package com.google.android.apps.gmm.base.components;

import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

// Values are packed complex dip dimensions: fractional values are stored with 7 fraction bits
// (unit bits 0x11), whole values are stored as integers (unit bits 0x01).
public final class Dimensions {
  /**
   * 48 is whole, so the result is 48<<8|1 = 12289. The unused fractional branch would have stored
   * 48*128 = 6144.
   */
  public static DimensionValue fabSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289);
  }

  /**
   * Adding an int to 48.0F gives a whole value. For example, offset -8 gives 40 dp, stored as
   * 40<<8|1 = 10241. The & 0xFFFFFF mask keeps 24 mantissa bits, so negative sums stay negative
   * when decoded, but magnitudes of 2^23 or more wrap.
   */
  public static DimensionValue fabSizeOffset(int offset) {
    double dp = offset + 48.0F;
    return new DimensionValue(!DoubleMath.isMathematicalInteger(dp)
        ? (DoubleMath.roundToInt(dp * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
        : ((int) dp & 0xFFFFFF) << 8 | 1);
  }

  /**
   * Values 16, 16, 80 and 24 dp, the same as defaultPaddingsOffset(0). Unlike that method, it is
   * declared to return the j.aw type.
   */
  public static com.google.android.libraries.curvular.j.aw defaultPaddings() {
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145));
  }

  /**
   * The offset is added to all four sides, and the first two arguments share one value. For
   * example, offset 8 gives 24, 24, 88 and 32 dp, packed as 6145, 6145, 22529 and 8193.
   */
  public static Dimension defaultPaddingsOffset(int offset) {
    double horizontal = offset + 16;
    double top = offset + 80;
    double bottom = offset + 24;
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(horizontal)
            ? (DoubleMath.roundToInt(128.0 * horizontal, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) horizontal & 0xFFFFFF) << 8 | 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(horizontal)
            ? (DoubleMath.roundToInt(horizontal * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) horizontal & 0xFFFFFF) << 8 | 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(top)
            ? (DoubleMath.roundToInt(top * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) top & 0xFFFFFF) << 8 | 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(bottom)
            ? (DoubleMath.roundToInt(128.0 * bottom, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) bottom & 0xFFFFFF) << 8 | 1));
  }

  /**
   * 16 dp, which packs to 4097. mediumIconSize and mediumSpacing return the same value
   * independently, so changing one does not change the others.
   */
  public static DimensionValue mediumSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097);
  }

  /**
   * 16, 16, 24 and 24 dp.
   */
  public static Dimension squarePaddings() {
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145));
  }

  /**
   * The offset is subtracted from 16 and 24. For example, offset 16 gives 0, 0, 8 and 8 dp, packed
   * as 1, 1, 2049 and 2049. Offset 20 gives horizontal -4: the 24-bit mask turns this into
   * 0xFFFFFC01, which TypedValue decodes as -4 dp because the mantissa is signed.
   */
  public static Dimension negatedPaddings(int offset) {
    double horizontal = 16 - offset;
    double vertical = 24 - offset;
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(horizontal)
            ? (DoubleMath.roundToInt(horizontal * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) horizontal & 0xFFFFFF) << 8 | 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(horizontal)
            ? (DoubleMath.roundToInt(horizontal * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) horizontal & 0xFFFFFF) << 8 | 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(vertical)
            ? (DoubleMath.roundToInt(vertical * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) vertical & 0xFFFFFF) << 8 | 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(vertical)
            ? (DoubleMath.roundToInt(vertical * 128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : ((int) vertical & 0xFFFFFF) << 8 | 1));
  }

  /**
   * 72, 72, 136 and 80 dp. For example, 136<<8|1 = 34817.
   */
  public static com.google.android.libraries.curvular.j.aw largePaddings() {
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 34817),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481));
  }

  /**
   * 72 dp, packed as 72<<8|1 = 18433. It matches the first two largePaddings values.
   */
  public static DimensionValue largeSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433);
  }

  /**
   * 72, 72, 80 and 80 dp.
   */
  public static com.google.android.libraries.curvular.j.aw largeSquarePaddings() {
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481));
  }

  /**
   * 8 dp, packed as 8<<8|1 = 2049. tinySpacing and tinyCornerSize build the same value separately.
   */
  public static DimensionValue tinySize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049);
  }

  public static DimensionValue tinySpacing() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049);
  }

  /**
   * 40, 20, 60 and 30 dp. Unlike the other paddings, the first two values differ.
   */
  public static Dimension compactPaddings() {
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241),
        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 5121),
        new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 15361),
        new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
            ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 7681));
  }

  /**
   * 4, 4, 64 and 4 dp.
   */
  public static Dimension hairlinePaddings() {
    return new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025),
        new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 16385),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025));
  }

  public static DimensionValue mediumIconSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097);
  }

  /**
   * 32 dp, packed as 32<<8|1 = 8193.
   */
  public static DimensionValue doubleSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 8193);
  }

  public static DimensionValue tinyCornerSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049);
  }

  /**
   * 4 dp, packed as 1025, the same as the inset used in Backgrounds.createShadowDrawable.
   */
  public static DimensionValue hairlineSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025);
  }

  /**
   * 24 dp, packed as 6145. smallSpacing returns the same value separately.
   */
  public static DimensionValue smallSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145);
  }

  /**
   * The unit bits here are 0x12 and 0x02, not 0x11 and 0x01. In TypedValue's packing, unit 2 is
   * scaled pixels, so 9218 (36<<8|2) means 36 sp and follows the user's font scale.
   */
  public static DimensionValue midPadding() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 9218);
  }

  /**
   * 40 dp, packed as 10241, the same number as the first compactPaddings value.
   */
  public static DimensionValue compactSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241);
  }

  public static DimensionValue mediumSpacing() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097);
  }

  public static DimensionValue smallSpacing() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145);
  }

  /**
   * 44 dp, packed as 44<<8|1 = 11265.
   */
  public static DimensionValue wideSize() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(44.0)
        ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 11265);
  }
}
