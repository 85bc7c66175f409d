/*
 * Returns a fixed node tree that pairs a grey-white color with a station layout built from the
 * no-departures string and the aq.aii visual-element event.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

/**
 * Lays out the "No departures" message.
 */
public class NoDeparturesLayout extends bs<di> {
  @Override
  protected final h_2 a() {
    // The -2 and -1 arguments are boxed Integers; StationPageLayout2 stores the same -1 as
    // matchParent.
    return v.e(v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-1)),
        v.a(b_2.a(R.color.qu_grey_white_1000)),
        StationLayoutFactory.createStationLayout(b_2.d(R.string.TRANSIT_RADAR_NO_DEPARTURES),
            VisualElements.forEvent(aq.aii)));
  }
}
