/*
 * Builds a fixed block that shows the NO_RESULTS string in body1 style with wrap-content sizing;
 * it reads nothing from its di view model, so every binding renders the same.
 */
package com.google.android.apps.gmm.mappointpicker.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class NoResultsLayout extends bs<di> {
  @Override
  protected final h_2 a() {
    // Five root slots; the 26dp value packs as 3328 = 26 × 128 shifted left 8 with 0x11, or 6657 =
    // 26 × 256 + 1.
    m[] properties = new m[5];
    Integer wrapContent = -2;
    properties[0] = v.r(wrapContent);
    properties[1] = v.B(wrapContent);
    properties[2] = v.t(Dimensions.mediumSize());
    // 26dp as a packed complex dimension value.
    properties[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
        ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
    properties[4] = v.z(TextStyles.body1(), v.W(Integer.valueOf(R.string.NO_RESULTS)));
    return v.j(properties);
  }
}
