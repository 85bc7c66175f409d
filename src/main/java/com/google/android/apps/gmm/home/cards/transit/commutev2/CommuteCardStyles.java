/*
 * Holds the margin constants and grey color shared by the commute card rows; CommuteCardLayout2,
 * for one, uses wideMarginEnd. Each margin field is an a_2 constructed from an int picked by a
 * ternary on DoubleMath.isMathematicalInteger of its literal. Every literal tested here (56, 20,
 * 96, 8 and 18) is a whole number. So each field always takes the literal in its second branch,
 * and the roundToInt expression is never evaluated.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.maps.R;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Common measurements and styles for Transit Commute v2. Each dimension uses its precomputed
 * compact value when it is a whole number and a rounded fixed-point value otherwise.
 */
final class CommuteCardStyles {

    /**
     * Worked example: 56.0 passes the test, so wideMargin gets 14337. Had it failed,
     * roundToInt(7168.0) gives 7168, the mask keeps 7168, shifting left by 8 gives 1835008, and OR
     * with 0x11 gives 1835025.
     */
    public static final com.google.android.libraries.curvular.j.a_2 wideMargin =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(56.0)
                            ? (DoubleMath.roundToInt(7168.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000011
                            : 14337);

    public static final com.google.android.libraries.curvular.j.a_2 narrowMargin =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(20.0)
                            ? (DoubleMath.roundToInt(2560.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000011
                            : 5121);

    /**
     * Uses the same test and rounding input as wideMargin, but its rounding branch ORs 0x12
     * instead of 0x11. Its chosen literal is 14338, one above wideMargin's 14337. tinyMarginEnd
     * differs from tinyMargin the same way, 2050 against 2049.
     */
    public static final com.google.android.libraries.curvular.j.a_2 wideMarginEnd =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(56.0)
                            ? (DoubleMath.roundToInt(7168.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000012
                            : 14338);

    public static final com.google.android.libraries.curvular.j.a_2 extraWideMargin =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(96.0)
                            ? (DoubleMath.roundToInt(12288.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000012
                            : 24578);

    public static final com.google.android.libraries.curvular.j.a_2 tinyMargin =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000011
                            : 2049);

    public static final com.google.android.libraries.curvular.j.a_2 mediumMargin =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(18.0)
                            ? (DoubleMath.roundToInt(2304.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000012
                            : 4610);

    public static final com.google.android.libraries.curvular.j.a_2 tinyMarginEnd =
            new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0,
                            RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 0x00000012
                            : 2050);

    /**
     * greyColor is the only field here that is not a dimension; it is built from the qu_grey_400
     * resource with no numeric choice.
     */
    public static final com.google.android.libraries.curvular.j.v greyColor =
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400);
}
