/*
 * Builds a divider row for the I Am Here sheet from DefaultDividerLayout. IamHereBaseView binds it
 * with its shared EmptyViewModel just before the calibrate-compass row when the model reports an
 * error.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Layout binder for a divider row in the I Am Here sheet.
 */
public class DividerView extends bs<di> {
  @Override
  protected final h_2 a() {
    // The four sizes follow the encoding noted on IamHereBaseView.buildTitleRow. The first two are
    // 0 dp, where 1 is 0 << 8 | 1. The last two are 5 dp: 1281 is 5 << 8 | 1, and 640 is 5 × 128
    // for the fractional branch.
    return v.j(
        DefaultDividerLayout.create(
            Boolean.valueOf(false),
            v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281))));
  }
}
