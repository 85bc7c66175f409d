/*
 * Describes the progress indicator shown for a commute-setup day that is still loading. It is
 * built from the viewbinder_gmmprogressbar_internal layout resource with fixed properties only.
 * The model type is plain di and a() reads no model data, which is why CommuteSetupListLayout can
 * bind it to by.a instead of a DaySelectorModel.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

class CommuteSetupProgressLayout extends bs<di> {
  CommuteSetupProgressLayout() {
  }

  @Override
  protected final h_2 a() {
    m viewModelNode0 = v.B(Integer.valueOf(-1));
    m viewModelNode1 = v.t(Integer.valueOf(17));

    // Three dimension objects are computed inline from constants. The second and third use the
    // same inputs, so they hold the same value and go to v.u and v.p.
    com.google.android.libraries.curvular.j.a_2 dimension0 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(132.0)
        ? (com.google.common.o.a_2.a(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33793);
    m viewModelNode3 = v.a((com.google.android.libraries.curvular.j.af) dimension0);

    com.google.android.libraries.curvular.j.a_2 dimension1 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    m viewModelNode4 = v.u(dimension1);
    com.google.android.libraries.curvular.j.a_2 dimension2 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    m viewModelNode5 = v.p(dimension2);
    m viewModelNode6 = v.ad(Integer.valueOf(0));
    // All of the nodes are passed as properties of the inflated progress-bar resource, and the
    // resulting node is returned unchanged.
    h_2 propertyNode0 = v.a(
        R.layout.viewbinder_gmmprogressbar_internal,
        new m[]{
            viewModelNode0,
            viewModelNode1,
            viewModelNode3,
            viewModelNode4,
            viewModelNode5,
            viewModelNode6,
        });
    return propertyNode0;
  }
}
