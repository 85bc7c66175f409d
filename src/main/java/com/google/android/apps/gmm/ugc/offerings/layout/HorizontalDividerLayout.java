/*
 * Builds a divider from the viewbinder_horizontaldivider_internal layout resource with two
 * properties: a DayNightColor pairing google_grey200 for day with google_grey800 for night, and a
 * 1-unit dimension.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.v;

import java.math.RoundingMode;

/**
 * A horizontal divider with separate day and night colors.
 */
public final class HorizontalDividerLayout extends bs<di> {
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[2];
    // Here v is the drawable v type, which is why the curvular v class is written out fully on the
    // following lines.
    v dayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200);
    v nightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800);
    properties[0] = com.google.android.libraries.curvular.v.a(new DayNightColor(dayColor, nightColor));
    // 1 is packed as 1 × 128 = 128, then 128 << 8 | 0x11 = 32785. On the other branch it is 1 << 8
    // | 1 = 257.
    properties[1] =
        com.google.android.libraries.curvular.v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(1.0)
                        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 257));
    return com.google.android.libraries.curvular.v.a(
        R.layout.viewbinder_horizontaldivider_internal, properties);
  }
}
