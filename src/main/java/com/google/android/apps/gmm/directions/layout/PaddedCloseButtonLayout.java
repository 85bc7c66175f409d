/*
 * Takes the CloseButtonLayout node and appends three fixed attributes: 8 dp smallSpacing, a 0 dp
 * dimension that packs to 17 or the fallback 1, and the 28 dp xLargePadding.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;

import java.math.RoundingMode;

/**
 * Layout for close button in directions edittext, with fixed bounds.
 */
public class PaddedCloseButtonLayout extends CloseButtonLayout {

  @Override
  protected final h_2 a() {
    return super.a()
        .a(
            v.i(DirectionsEditTextLayout.smallSpacing),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
            v.b((af) DirectionsEditTextLayout.xLargePadding)
        );
  }
}
