/*
 * Builds the empty-state element for the TRANSIT_RADAR_NO_DEPARTURES string. It is sized -1
 * (Android's MATCH_PARENT) in both size slots and tagged with a logging visual element.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

public class NoDeparturesLayout2 extends com.google.android.libraries.curvular.bs<di> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return buildNoDepartures();
    }

    /**
     * Static and reads no view model, so it can be built without an instance; a() only delegates
     * here.
     */
    static com.google.android.libraries.curvular.f.h_2 buildNoDepartures() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
        Integer matchParent = -1;
        properties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        properties[2] = StationLayoutFactory.createStationLayout(com.google.android.libraries.curvular.j.b_2.d(R.string.TRANSIT_RADAR_NO_DEPARTURES),
                VisualElements.of(com.google.common.logging.aq.aii));
        return com.google.android.libraries.curvular.v.e(properties);
    }
}
