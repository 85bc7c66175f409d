/*
 * Returns true when the stop count exceeds getCollapseThreshold, for example 3 stops over 2.5.
 * WaypointListLayout uses it for both its top and bottom choices.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;

final class WaypointListOverflowFunction implements com.google.android.libraries.curvular.f.ad {
    @Override
    public final Object a(com.google.android.libraries.curvular.di viewModel, Context context) {
        return ((DirectionsCardModel2) viewModel).getStops().size() > WaypointListLayout.getCollapseThreshold(context);
    }
}
