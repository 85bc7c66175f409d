/*
 * Holds the shared colours, card padding and typeface that the post-trip layouts read as static
 * constants. The three colours with inline initializers are set first, in declaration order, and
 * the static block then fills the rest once, when the class is initialised. Several names share a
 * source: backgroundWhite and surfaceWhite use one resource, as do greyBlack1000 and
 * secondaryBlack, and googleBlue500 and blue500Accent. grey700 and darkGrey are built from the
 * same literal.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ck;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class PostTripStyles {
    public static final com.google.android.libraries.curvular.j.v googleBlue500 = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
    public static final com.google.android.libraries.curvular.j.v backgroundWhite = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    public static final com.google.android.libraries.curvular.j.v googleBlue300 = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_300);
    /**
     * PostTripPageLayout uses this as the title's fourth node, so changing it changes the title on
     * every page.
     */
    public static final com.google.android.libraries.curvular.f.l cardPaddingSpec;
    public static final ck stripAttributes;
    public static final com.google.android.libraries.curvular.j.v grey300;
    public static final com.google.android.libraries.curvular.j.v surfaceWhite;
    public static final com.google.android.libraries.curvular.j.v greyBlack1000;
    public static final com.google.android.libraries.curvular.j.v secondaryBlack;
    public static final com.google.android.libraries.curvular.j.v grey700;
    public static final com.google.android.libraries.curvular.j.v blue500Accent;
    public static final com.google.android.libraries.curvular.j.v darkGrey;

    static {
        // Dimensions are packed as (value << 8) | unit flags; non-integer values are scaled and rounded.
        com.google.android.libraries.curvular.f.m[] paddingNodes = {v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                v.r(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                v.s(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241))};
        // The padding nodes pack 15.0 as 3841 (15 × 256 + 1) and 40.0 as 10241 (40 × 256 + 1).
        // Both values are whole, so the rounded branch never runs.
        cardPaddingSpec = new com.google.android.libraries.curvular.f.l(paddingNodes);
        // stripAttributes refers to the same object as Typography.mediumTypeface; the assignment
        // copies only the reference.
        stripAttributes = Typography.mediumTypeface;
        grey300 = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300);
        surfaceWhite = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        greyBlack1000 = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000);
        secondaryBlack = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000);
        // grey700 and darkGrey are two separate objects built from the same literal, so they are
        // not identical under ==, even though they are built alike.
        grey700 = new ac(-10525848);
        blue500Accent = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        darkGrey = new ac(-10525848);
    }
}
