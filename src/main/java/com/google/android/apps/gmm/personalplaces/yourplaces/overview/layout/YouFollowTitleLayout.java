/*
 * Builds the static caption shown above followed items: one v.z view with fixed sizes, 16dp and
 * 20dp dimensions, single-line ellipsis, body1 style, the qu_black_alpha_40 color and the
 * LIST_YOU_FOLLOW_TITLE string, none of them read from a view model.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * YourPlacesOverviewLayout2 adds this once per section, bound to the section, only when at least
 * one item is expanded. It places the caption between the non-expanded items and the expanded
 * ones.
 */
public class YouFollowTitleLayout extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Dimensions are packed complex dp values (16dp and 20dp).
        return v.z(v.r(Integer.valueOf(-2)), v.B(Integer.valueOf(-1)), v.A(Boolean.valueOf(false)),
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                Typography.singleLineEllipsisStyle(), Typography.body1Style(),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_40)), v.X(Integer.valueOf(5)),
                v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.LIST_YOU_FOLLOW_TITLE)));
    }
}
