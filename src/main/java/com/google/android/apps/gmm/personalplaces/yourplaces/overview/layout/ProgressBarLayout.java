/*
 * Declares a progress indicator with no view model reads. a() passes the layout resource
 * viewbinder_gmmprogressbar_internal to v.a along with six fixed properties.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * YourPlacesOverviewLayout2 appends this, bound to the section, only while section.isLoading() is
 * true. The two 50dp values use the same packed expression, with 12801 as the fallback.
 */
public class ProgressBarLayout extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Centered progress bar with 50dp vertical padding.
        return v.a(R.layout.viewbinder_gmmprogressbar_internal,
                new com.google.android.libraries.curvular.f.m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                v.t(Integer.valueOf(17)), v.ad(Integer.valueOf(0)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801))});
    }
}
