/*
 * Labels a request by its ferry flag alone, ignoring the vehicle's highway and toll options.
 */
package com.google.android.apps.gmm.directions.routing;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.au.proto.RouteRequest4;

final class FerriesOnlyAvoidanceLabel implements AvoidanceLabeler {
    FerriesOnlyAvoidanceLabel() {
    }

    @Override
    public final String getLabel(RouteRequest4 routeRequest4, Context context, LicensePlateRestrictions licensePlateRestrictions) {
        String label = "";
        // Returns the empty string when ferries are not avoided.
        return !routeRequest4.avoidFerries ? label : context.getString(R.string.DIRECTIONS_AVOIDING_FERRIES);
    }
}
