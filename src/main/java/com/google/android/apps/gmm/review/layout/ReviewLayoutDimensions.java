/*
 * Holds shared dimension constants for review layouts, each built at class load from a
 * DimensionValue integer. Every value is chosen by a ternary on DoubleMath.isMathematicalInteger,
 * and the shift-and-mask branch runs only for non-integral inputs. Every input here is a whole
 * number, so each DimensionValue receives its literal.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class ReviewLayoutDimensions {
  /**
   * For 90.0, isMathematicalInteger returns true and the negation is false, so the first two
   * values are 23041. The last two, for 95.0, are 24321. largeSize repeats this pattern with 27649
   * and 29697.
   */
  public static final OrientedDimen mediumSize = new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(90.0) ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 23041), new DimensionValue(!DoubleMath.isMathematicalInteger(90.0) ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 23041), new DimensionValue(!DoubleMath.isMathematicalInteger(95.0) ? (DoubleMath.roundToInt(12160.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 24321), new DimensionValue(!DoubleMath.isMathematicalInteger(95.0) ? (DoubleMath.roundToInt(12160.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 24321));

  public static final OrientedDimen largeSize = new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(108.0) ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 27649), new DimensionValue(!DoubleMath.isMathematicalInteger(108.0) ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 27649), new DimensionValue(!DoubleMath.isMathematicalInteger(116.0) ? (DoubleMath.roundToInt(14848.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 29697), new DimensionValue(!DoubleMath.isMathematicalInteger(116.0) ? (DoubleMath.roundToInt(14848.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 29697));

  /**
   * dividerWidth and hairlineWidth are built from identical expressions, so both hold 257 and can
   * be changed independently.
   */
  public static final DimensionValue dividerWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 257);

  public static final DimensionValue hairlineWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 257);

  /**
   * The 11.0 input takes the literal branch the same way, giving 2817.
   */
  public static final DimensionValue smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(11.0) ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) << 8 & 0xFFFFFF00 | 0x11) : 2817);

}
