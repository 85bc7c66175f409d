/*
 * Inflates the internal vertical divider layout with fixed sizes and a grey colour pair, using no
 * view-model data; its colour and last value mirror ViewComponentFactory.buildHorizontalDivider.
 */
package com.google.android.apps.gmm.base.mod.views;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public final class VerticalDividerSpec extends bs<di> {

    @Override
    protected final h_2 a() {
        // The first two values come from one expression: when com.google.common.o.a_2.a(12.0) is
        // false, a(1536.0, HALF_EVEN) is masked to its low 24 bits, shifted left by eight and ORed
        // with 0x11, otherwise the constant 3073 is used. The last value follows the same pattern
        // with 1.0, 128.0 and fallback 257, the same expression buildHorizontalDivider uses, and
        // the colour pairs google_grey200 with google_grey800.
        return v.a(
            R.layout.viewbinder_verticaldivider_internal, new com.google.android.libraries.curvular.node.m[] {
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.a(
                new DayNightColor(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200),
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)
                )
            ),
            v.b(
                (af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                    ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)
            )}
        ).a();
    }
}
