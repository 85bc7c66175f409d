/*
 * Describes the divider row that DirectionsDetailsLayout3 places between groups of the details
 * list. It is bound to di.T and reads nothing from its model. It takes -1 and -2, the match-parent
 * and wrap-content constants, plus two 8dp values and 16 for the divider. In TypedValue form, 8dp
 * is 1024 = 8 × 128 shifted left 8 with 0x11, or 2049 = 8 << 8 | 1.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;

import java.math.RoundingMode;

final class DividerLayout extends com.google.android.libraries.curvular.bs<com.google.android.libraries.curvular.di> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // 8dp, packed as a TypedValue complex dimension
    return com.google.android.libraries.curvular.v.e(
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        DividerViews.horizontalDivider(com.google.android.libraries.curvular.v.t(Integer.valueOf(16)))
    );
  }
}
