/*
 * Builds a fixed spacer whose content reads nothing from its view model. a() returns one v.B call
 * that wraps an 80dp dimension together with the integer -1.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Typed on di, so YourPlacesOverviewLayout2 binds it to a PlaceSection. The branch on
 * o.a_2.a(80.0) picks either the computed packed value or the constant 20481.
 */
public class CardSpacerLayout extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // 80dp high spacer, packed as a complex dimension value.
        return v.B(v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
                v.B(Integer.valueOf(-1)));
    }
}
