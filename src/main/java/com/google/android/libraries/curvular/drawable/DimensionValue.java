/*
 * A Dimension stored as one packed TypedValue complex int. The unit sits in the low 4 bits, the
 * radix in bits 4 to 5, and a 24-bit signed mantissa from bit 8 up. The getters unpack it against
 * the context's display metrics, and the factories build it from dp or sp amounts.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.util.TypedValue;

import java.math.RoundingMode;

import com.google.common.math.DoubleMath;

/** A {@link Dimension} stored as a complex {@link TypedValue} dimension. */
public class DimensionValue implements Dimension, com.google.android.libraries.curvular.j.aw {

  /**
   * The packed complex value. equals and hashCode use it directly, so equality is on the encoding,
   * not on the resolved pixel size.
   */
  public final int value;

  public DimensionValue(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    return obj instanceof DimensionValue && ((DimensionValue) obj).value == value;
  }

  @Override
  public final int hashCode() {
    return value;
  }

  /**
   * The three getters differ only in rounding: getPixels returns a float, getPixelOffset
   * truncates, and getPixelSize rounds, with a minimum of 1 for nonzero values.
   */
  @Override
  public final float getPixels(Context context) {
    return TypedValue.complexToDimension(value, context.getResources().getDisplayMetrics());
  }

  @Override
  public final int getPixelOffset(Context context) {
    return TypedValue.complexToDimensionPixelOffset(value, context.getResources().getDisplayMetrics());
  }

  @Override
  public final int getPixelSize(Context context) {
    return TypedValue.complexToDimensionPixelSize(value, context.getResources().getDisplayMetrics());
  }

  /**
   * Whole numbers use radix 23p0 with the integer itself as the mantissa. Other values use radix
   * 16p7, where the mantissa is value×128 rounded half-even, which gives a precision of 1/128 dp.
   */
  public static DimensionValue fromDp(double value) {
    // For example, 1.5 gives mantissa 192: (192<<8) | (1<<4) | DIP = 0xC011. The value 8 gives
    // (8<<8) | DIP = 0x801. The value 0.3 gives 38.4, rounded to 38, so it resolves as 0.296875
    // dp. The 24-bit mask keeps integers only within ±8388607, and roundToInt throws if 128×value
    // overflows an int.
    int valueInt =
        !DoubleMath.isMathematicalInteger(value)
           ? TypedValue.COMPLEX_UNIT_DIP
            | (TypedValue.COMPLEX_MANTISSA_MASK
               & DoubleMath.roundToInt(128.0 * value, RoundingMode.HALF_EVEN))
                << TypedValue.COMPLEX_MANTISSA_SHIFT
            | TypedValue.COMPLEX_RADIX_16p7 << TypedValue.COMPLEX_RADIX_SHIFT
           : TypedValue.COMPLEX_UNIT_DIP
            | (TypedValue.COMPLEX_MANTISSA_MASK & ((int) value))
                << TypedValue.COMPLEX_MANTISSA_SHIFT
            | TypedValue.COMPLEX_RADIX_23p0 << TypedValue.COMPLEX_RADIX_SHIFT;
    return new DimensionValue(valueInt);
  }

  /**
   * Same encoding as fromDp, but with COMPLEX_UNIT_SP, so the result also scales with the user's
   * font-size setting.
   */
  public static DimensionValue fromSp(double value) {
    int valueInt =
        !DoubleMath.isMathematicalInteger(value)
           ? TypedValue.COMPLEX_UNIT_SP
            | (TypedValue.COMPLEX_MANTISSA_MASK
               & DoubleMath.roundToInt(128.0 * value, RoundingMode.HALF_EVEN))
                << TypedValue.COMPLEX_MANTISSA_SHIFT
            | TypedValue.COMPLEX_RADIX_16p7 << TypedValue.COMPLEX_RADIX_SHIFT
           : TypedValue.COMPLEX_UNIT_SP
            | (TypedValue.COMPLEX_MANTISSA_MASK & ((int) value))
                << TypedValue.COMPLEX_MANTISSA_SHIFT
            | TypedValue.COMPLEX_RADIX_23p0 << TypedValue.COMPLEX_RADIX_SHIFT;
    return new DimensionValue(valueInt);
  }

  /** Encodes {@code value} as a complex dip dimension; the first argument is not used. */
  public static int toComplexDimension(int unit, double value) {
    // Produces the same bits as fromDp(value).value.
    return !DoubleMath.isMathematicalInteger(value)
           ? TypedValue.COMPLEX_UNIT_DIP
            | (TypedValue.COMPLEX_MANTISSA_MASK
               & DoubleMath.roundToInt(128.0 * value, RoundingMode.HALF_EVEN))
                << TypedValue.COMPLEX_MANTISSA_SHIFT
            | TypedValue.COMPLEX_RADIX_16p7 << TypedValue.COMPLEX_RADIX_SHIFT
           : TypedValue.COMPLEX_UNIT_DIP
            | (TypedValue.COMPLEX_MANTISSA_MASK & ((int) value))
                << TypedValue.COMPLEX_MANTISSA_SHIFT
            | TypedValue.COMPLEX_RADIX_23p0 << TypedValue.COMPLEX_RADIX_SHIFT;
  }
}
