/*
 * Builds the 8dp spacer. Like CardSpacerLayout, it reads nothing from its view model and differs
 * from it only in the dimension.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * YourPlacesOverviewLayout2 binds it in two cases: to open a section whose header is not primary,
 * and to close a section that has no overflow menu.
 */
public class SmallSpacerLayout extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // 8dp high spacer, packed as a complex dimension value.
        return v.B(v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.B(Integer.valueOf(-1)));
    }
}
