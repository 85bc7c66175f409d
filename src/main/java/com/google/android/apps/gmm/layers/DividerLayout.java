/*
 * Builds a divider with DefaultDividerLayout.buildDividerLayout, passing false, two values from
 * one repeated expression, and tinySize twice, then wraps the result with v.o(2) in v.j.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

public class DividerLayout extends com.google.android.libraries.curvular.bs<di> {
  public DividerLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The t and q values use the same expression. Unless a(0.0) is true, the HALF_EVEN-rounded 0.0
    // is masked to its low 24 bits, shifted left by 8 and ORed with 17, so a rounded 0 gives 17;
    // otherwise the value is 1.
    return com.google.android.libraries.curvular.v.j(
      DefaultDividerLayout.buildDividerLayout(
        Boolean.valueOf(false),
        com.google.android.libraries.curvular.v.t(
          new com.google.android.libraries.curvular.j.a_2(
          (!com.google.common.o.a_2.a(0.0)) ?
          (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)
        ),
        com.google.android.libraries.curvular.v.q(
          new com.google.android.libraries.curvular.j.a_2(
          (!com.google.common.o.a_2.a(0.0)) ?
          (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)
        ),
        com.google.android.libraries.curvular.v.j(Dimensions.tinySize()),
        com.google.android.libraries.curvular.v.e(Dimensions.tinySize())
      ),
      com.google.android.libraries.curvular.v.o(Integer.valueOf(2))
    );
  }
}
