/*
 * Lays out a station agency's departures. a() builds a six-member container whose last child
 * carries the TRANSIT_MORE_DEPARTURES text in qu_google_blue_500 and is tied to
 * departuresExpandedKey. a(int, di, Context, by) binds a TransitDepartureLayout for each of the
 * first exception times of the StationAgencyInfo. StationCardLayout binds this layout only when
 * that list is non-empty.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/**
 *  Layout to hold the departures of a single transit station.
 */
public class StationDeparturesLayout extends com.google.android.libraries.curvular.bs {
    /**
     * A single static instance shared by every layout. It maps a StationAgencyInfo to a Boolean
     * and becomes the first member of the more-departures node.
     */
    private static final com.google.android.libraries.curvular.f.ad<StationAgencyInfo, Boolean> departuresExpandedKey = new MoreDeparturesCondition();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] members = new com.google.android.libraries.curvular.f.m[6];
        members[0] = com.google.android.libraries.curvular.v.B(-1);
        members[1] = com.google.android.libraries.curvular.v.r((Integer) -2);
        members[2] = com.google.android.libraries.curvular.v.J((Integer) 1);
        members[3] = com.google.android.libraries.curvular.v.p(Dimensions.tinySize());
        members[4] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.B(-1), com.google.android.libraries.curvular.v.r((Integer) -2), com.google.android.libraries.curvular.v.J((Integer) 1), com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)));
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[8];
        nodeArr[0] = new com.google.android.libraries.curvular.f.u<>(departuresExpandedKey, com.google.android.libraries.curvular.v.b, com.google.android.libraries.curvular.v.a);
        nodeArr[1] = com.google.android.libraries.curvular.v.u(Dimensions.tinySize());
        nodeArr[2] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        nodeArr[3] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
        nodeArr[4] = Typography.actionTextStyle();
        nodeArr[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        nodeArr[6] = com.google.android.libraries.curvular.v.u((Boolean) true);
        nodeArr[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRANSIT_MORE_DEPARTURES));
        members[5] = com.google.android.libraries.curvular.v.z(nodeArr);
        return com.google.android.libraries.curvular.v.j(members);
    }

    /**
     * Casts the view model to StationAgencyInfo and adds one binding per departure, in list order.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        StationAgencyInfo stationAgencyInfo = (StationAgencyInfo) viewModel;
        // Shows at most four departures.
        int min = Math.min(stationAgencyInfo.getExceptionTimes().size(), 4);
        for (int i2 = 0; i2 < min; i2++) {
            TransitDepartureLayout departureLayout = new TransitDepartureLayout();
            // Each element is cast to StationDeparture. A null element throws NullPointerException
            // after the earlier departures have already been bound.
            StationDeparture departure = (StationDeparture) stationAgencyInfo.getExceptionTimes().get(i2);
            if (departure == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca viewBinding = com.google.android.libraries.curvular.v.a(departureLayout, departure);
            bindingContext.b.add(viewBinding);
        }
    }
}
