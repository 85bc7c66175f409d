package com.google.android.apps.gmm.startpage.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Layout bound after the cards of a rover page without card data.
 */
public class RoverMarginLayout extends bs<di> {
  /**
   * Worked values: 36 dp gives 36 << 8 | 1 = 9217 (the other branch holds 36 * 128 = 4608), and
   * 130 dp gives 33281 (130 * 128 = 16640).
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are encoded as (dp << 8) | 1 for whole dp values, else in 1/128 dp with flag 0x11.
    return TabSwipeNavigatorLayout.progressBarLayout(
        v.B(Integer.valueOf(-1)),
        v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 9217)),
        v.j(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(130.0)
                ? (com.google.common.o.a_2.a(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 33281)));
  }
}
