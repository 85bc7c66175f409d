/*
 * Holds the car UI's fixed dimensions and responsive card sizes as static constants, each built
 * once at class load. Every plain size passes a packed complex-dp int to a_2, and the ternary in
 * each one picks the packing by whether the value is whole. Each card style is a
 * ResponsiveDimension that pairs an Alignment and a base size with a number, then gets one wider
 * size and a second number set on its breakpoints. The static block runs after the field
 * initializers above it, so it can reuse iconSize64Dp and iconPadding16Dp, and it assigns every
 * blank final field exactly once, as Java requires.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.h_2;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

// Dimensions are packed as complex dp values: whole numbers use radix 23p0 (value << 8 | 1),
// fractional ones radix 16p7 (round(value * 128) << 8 | 0x11).
public class CarSizes {
    /**
     * Worked example: 8.0 is whole, so the ternary yields 8 << 8 | 1 = 2048 + 1 = 2049. The other
     * branch's 1024.0 is 8 * 128, the value the fractional form would shift and tag. Its &
     * 16777215 keeps 24 bits, the width left above the 8 low bits after the shift.
     */
    public static final a_2 size8Dp = new a_2(!DoubleMath.isMathematicalInteger(8.0f) ? (DoubleMath.roundToInt(1024.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049);
    public static final a_2 size12Dp = new a_2(!DoubleMath.isMathematicalInteger(12.0f) ? (DoubleMath.roundToInt(1536.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
    /**
     * iconPadding16Dp and iconInset16Dp are separate instances holding the same packed value, 16
     * << 8 | 1 = 4097.
     */
    public static final a_2 iconPadding16Dp = new a_2(!DoubleMath.isMathematicalInteger(16.0f) ? (DoubleMath.roundToInt(2048.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097);
    public static final a_2 iconInset16Dp = new a_2(!DoubleMath.isMathematicalInteger(16.0f) ? (DoubleMath.roundToInt(2048.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097);
    public static final a_2 size22Dp = new a_2(!DoubleMath.isMathematicalInteger(22.0f) ? (DoubleMath.roundToInt(2816.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5633);
    public static final a_2 size26Dp = new a_2(!DoubleMath.isMathematicalInteger(26.0f) ? (DoubleMath.roundToInt(3328.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6657);
    public static final a_2 size28Dp = new a_2(!DoubleMath.isMathematicalInteger(28.0f) ? (DoubleMath.roundToInt(3584.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 7169);
    public static final a_2 size32Dp = new a_2(!DoubleMath.isMathematicalInteger(32.0f) ? (DoubleMath.roundToInt(4096.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 8193);
    public static final a_2 iconSize36Dp = new a_2(!DoubleMath.isMathematicalInteger(36.0f) ? (DoubleMath.roundToInt(4608.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 9217);
    public static final a_2 iconInset36Dp = new a_2(!DoubleMath.isMathematicalInteger(36.0f) ? (DoubleMath.roundToInt(4608.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 9217);
    public static final a_2 size48Dp = new a_2(!DoubleMath.isMathematicalInteger(48.0f) ? (DoubleMath.roundToInt(6144.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12289);
    public static final a_2 inset48Dp = new a_2(!DoubleMath.isMathematicalInteger(48.0f) ? (DoubleMath.roundToInt(6144.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12289);
    public static final a_2 size64Dp = new a_2(!DoubleMath.isMathematicalInteger(64.0f) ? (DoubleMath.roundToInt(8192.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 16385);
    /**
     * Declared as aw but built as a_2, so a_2 is assignable to aw and callers see only the aw
     * type. 64 packs to 64 << 8 | 1 = 16385.
     */
    public static final aw iconSize64Dp = new a_2(!DoubleMath.isMathematicalInteger(64.0f) ? (DoubleMath.roundToInt(8192.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 16385);
    public static final a_2 size80Dp = new a_2(!DoubleMath.isMathematicalInteger(80.0f) ? (DoubleMath.roundToInt(10240.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 20481);
    public static final a_2 iconSize96Dp = new a_2(!DoubleMath.isMathematicalInteger(96.0f) ? (DoubleMath.roundToInt(12288.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 24577);
    public static final a_2 iconSize96DpTint = new a_2(!DoubleMath.isMathematicalInteger(96.0f) ? (DoubleMath.roundToInt(12288.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 24577);
    public static final a_2 iconSize96DpOutline = new a_2(!DoubleMath.isMathematicalInteger(96.0f) ? (DoubleMath.roundToInt(12288.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 24577);
    public static final a_2 iconSize96DpFocus = new a_2(!DoubleMath.isMathematicalInteger(96.0f) ? (DoubleMath.roundToInt(12288.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 24577);
    public static final aw iconSize96DpAlt = new a_2(!DoubleMath.isMathematicalInteger(96.0f) ? (DoubleMath.roundToInt(12288.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 24577);
    /**
     * 1 dp packs to 1 << 8 | 1 = 257, the smallest whole-dp value here.
     */
    public static final a_2 hairline1Dp = new a_2(!DoubleMath.isMathematicalInteger(1.0f) ? (DoubleMath.roundToInt(128.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 257);
    public static final a_2 padding4Dp = new a_2(!DoubleMath.isMathematicalInteger(4.0f) ? (DoubleMath.roundToInt(512.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
    /**
     * Negative values pack too. -4 << 8 is -1024 in two's complement, and | 1 sets the low bit to
     * give -1023, so the sign stays in the top bits of the int.
     */
    public static final a_2 negativePadding4Dp = new a_2(!DoubleMath.isMathematicalInteger(-4.0f) ? (DoubleMath.roundToInt(-512.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -1023);
    /**
     * These blank finals are assigned only in the static block. Java rejects the class if any of
     * them is left unassigned or assigned twice.
     */
    public static final aw largeCardStyle;
    public static final aw mediumCardStyle;
    public static final aw smallCardStyle;
    public static final aw compactCardStyle;
    public static final aw wideCardStyle;
    public static final aw wideCompactCardStyle;
    public static final aw defaultCardStyle;
    public static final aw tallCardStyle;
    public static final aw tallCompactCardStyle;
    public static final aw defaultStateTint;
    public static final aw defaultSizeSpecs;

    static {
        // Every card follows one pattern. A ResponsiveDimension is built from an Alignment, a base
        // size and a number (here 432 dp, packed 110593, with 800). Then a FlexDimensionNode is
        // built from a wider size and a second number (480 dp with 1024). That node receives the
        // dimension's current breakpoints as its third argument before the field is overwritten
        // with the node.
        ResponsiveDimension largeCard = new ResponsiveDimension(Alignment.FIRST, new a_2(!DoubleMath.isMathematicalInteger(432.0f) ? (DoubleMath.roundToInt(55296.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 110593), 800);
        a_2 largeCardWide = new a_2(!DoubleMath.isMathematicalInteger(480.0f) ? (DoubleMath.roundToInt(61440.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 122881);
        largeCard.breakpoints = new FlexDimensionNode(largeCardWide, 1024, largeCard.breakpoints);
        // The local is typed ResponsiveDimension so its breakpoints field can be set; the public
        // field exposes it only as aw.
        largeCardStyle = largeCard;
        ResponsiveDimension mediumCard = new ResponsiveDimension(Alignment.FIRST, new a_2(!DoubleMath.isMathematicalInteger(376.0f) ? (DoubleMath.roundToInt(48128.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 96257), 800);
        a_2 mediumCardWide = new a_2(!DoubleMath.isMathematicalInteger(400.0f) ? (DoubleMath.roundToInt(51200.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 102401);
        mediumCard.breakpoints = new FlexDimensionNode(mediumCardWide, 1024, mediumCard.breakpoints);
        mediumCardStyle = mediumCard;
        // The small, compact and wide-compact cards use Alignment.THIRD and smaller number pairs
        // (370/400, 400/445, 400/445) than the FIRST-aligned cards (800/1024).
        ResponsiveDimension smallCard = new ResponsiveDimension(Alignment.THIRD, new a_2(!DoubleMath.isMathematicalInteger(258.0f) ? (DoubleMath.roundToInt(33024.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 66049), 370);
        a_2 smallCardWide = new a_2(!DoubleMath.isMathematicalInteger(288.0f) ? (DoubleMath.roundToInt(36864.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 73729);
        smallCard.breakpoints = new FlexDimensionNode(smallCardWide, 400, smallCard.breakpoints);
        smallCardStyle = smallCard;
        ResponsiveDimension compactCard = new ResponsiveDimension(Alignment.THIRD, new a_2(!DoubleMath.isMathematicalInteger(64.0f) ? (DoubleMath.roundToInt(8192.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 16385), 400);
        a_2 compactCardWide = new a_2(!DoubleMath.isMathematicalInteger(72.0f) ? (DoubleMath.roundToInt(9216.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 18433);
        compactCard.breakpoints = new FlexDimensionNode(compactCardWide, 445, compactCard.breakpoints);
        compactCardStyle = compactCard;
        ResponsiveDimension wideCard = new ResponsiveDimension(Alignment.FIRST, new a_2(!DoubleMath.isMathematicalInteger(352.0f) ? (DoubleMath.roundToInt(45056.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 90113), 800);
        a_2 wideCardWide = new a_2(!DoubleMath.isMathematicalInteger(400.0f) ? (DoubleMath.roundToInt(51200.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 102401);
        wideCard.breakpoints = new FlexDimensionNode(wideCardWide, 1024, wideCard.breakpoints);
        wideCardStyle = wideCard;
        ResponsiveDimension wideCompactCard = new ResponsiveDimension(Alignment.THIRD, new a_2(!DoubleMath.isMathematicalInteger(88.0f) ? (DoubleMath.roundToInt(11264.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 22529), 400);
        a_2 wideCompactCardWide = new a_2(!DoubleMath.isMathematicalInteger(112.0f) ? (DoubleMath.roundToInt(14336.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 28673);
        wideCompactCard.breakpoints = new FlexDimensionNode(wideCompactCardWide, 445, wideCompactCard.breakpoints);
        wideCompactCardStyle = wideCompactCard;
        // An alias, not a copy: defaultCardStyle is the same object as mediumCardStyle. Java
        // requires mediumCardStyle to be assigned above this line before it can be read here.
        defaultCardStyle = mediumCardStyle;
        ResponsiveDimension tallCard = new ResponsiveDimension(Alignment.FIRST, new a_2(!DoubleMath.isMathematicalInteger(336.0f) ? (DoubleMath.roundToInt(43008.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 86017), 800);
        a_2 tallCardWide = new a_2(!DoubleMath.isMathematicalInteger(400.0f) ? (DoubleMath.roundToInt(51200.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 102401);
        tallCard.breakpoints = new FlexDimensionNode(tallCardWide, 1024, tallCard.breakpoints);
        tallCardStyle = tallCard;
        // Built from the same arguments as tallCard (336 dp with 800, 400 dp with 1024) but as a
        // separate object.
        ResponsiveDimension tallCompactCard = new ResponsiveDimension(Alignment.FIRST, new a_2(!DoubleMath.isMathematicalInteger(336.0f) ? (DoubleMath.roundToInt(43008.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 86017), 800);
        a_2 tallCompactCardWide = new a_2(!DoubleMath.isMathematicalInteger(400.0f) ? (DoubleMath.roundToInt(51200.0f, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 102401);
        tallCompactCard.breakpoints = new FlexDimensionNode(tallCompactCardWide, 1024, tallCompactCard.breakpoints);
        tallCompactCardStyle = tallCompactCard;
        // Reads iconSize64Dp and iconPadding16Dp, which are already set because static field
        // initializers and static blocks run in textual order. The one array is passed to h_2 as
        // both arguments.
        aw[] stateTintParts = {iconSize64Dp, iconPadding16Dp, iconPadding16Dp};
        defaultStateTint = new h_2(stateTintParts, stateTintParts);
        defaultSizeSpecs = ResponsiveDimension.fromColors(72, 80, 96);
    }
}
