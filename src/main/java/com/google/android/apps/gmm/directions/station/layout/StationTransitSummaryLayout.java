/*
 * Builds the station detail block for a StationTransitSummary by passing the model to
 * StationLayoutViews.buildStationDetailLayout with a fixed dimension in v.u and largeSize in v.p.
 */
package com.google.android.apps.gmm.directions.station.layout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;

public class StationTransitSummaryLayout extends bs<StationTransitSummary> {

    @Override
    protected final h_2 a() {
        // Before u_3 is passed on, it is created when unset: b()'s raw Class goes to e_2.a, with a
        // ParameterizedType reduced to its raw type first.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationTransitSummary) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // 18dp, packed as a complex dimension value.
        return StationLayoutViews.buildStationDetailLayout(u_3,
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                v.p(Dimensions.largeSize()));
    }
}
