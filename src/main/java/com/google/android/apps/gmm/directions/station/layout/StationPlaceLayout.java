/*
 * Builds the station section of a place card. The root's values end with a bx(this, 0) hook. Its
 * bind step, a(int, di, Context, by), adds one StationLineNameLayout for routeSections() of the
 * bound StationListHolder.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.directions.station.view.StationListHolder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

/** Defines the layout for the station page in place cards. */
public class StationPlaceLayout extends com.google.android.libraries.curvular.bs {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // 32.0 packs to 4096 (32 × 128) on the rounded path, or to 8193 (32 × 256 + 1) when
        // a_2.a(32.0) is true.
        return com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
                com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                VisualElements.of(com.google.common.logging.aq.PB),
                com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)));
    }

    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        // The cast fails with a ClassCastException for a model that is not a StationListHolder.
        // The index and the Context are not read.
        StationListHolder listHolder = (StationListHolder) viewModel;
        bindingContext.a(new StationLineNameLayout(), listHolder.routeSections());
    }
}
