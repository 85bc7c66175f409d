/*
 * Builds a curvular node tree for a loading state: one v.e node with its properties inline, the
 * last of which inflates the viewbinder_gmmprogressbar_internal layout with two packed sizes and a
 * v.ad value of 0.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout that shows a centered progress bar.
 */
class LoadingIndicatorLayout extends com.google.android.libraries.curvular.bs<di> {
    /**
     * Every dimension here is a ternary on DoubleMath.isMathematicalInteger of a whole literal, so
     * it is always true and the constant branch is taken; the rounding branch never runs.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Tracing the outer size: 72.0 is whole, so 18433 is used, which equals (72 << 8) | 1.
        // Both inner sizes resolve to 8193, which equals (32 << 8) | 1, so v.b and v.a on the
        // progress bar get the same value. The -1 passed to v.B is the value the other layouts
        // call matchParent.
        return com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
                com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50)),
                com.google.android.libraries.curvular.v.a(R.layout.viewbinder_gmmprogressbar_internal,
                new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
                com.google.android.libraries.curvular.v.ad(Integer.valueOf(0))}));
    }
}
