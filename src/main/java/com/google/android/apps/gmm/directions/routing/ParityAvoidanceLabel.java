/*
 * Builds an avoidance label from the plateParity value combined with the highway, toll and ferry
 * flags, read the same way as in AvoidanceLabel. It yields a label only when license plate
 * restrictions report enabled and the parity value is 0 or 1; otherwise it returns the empty
 * string.
 */
package com.google.android.apps.gmm.directions.routing;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.au.proto.RouteRequest4;
import com.google.maps.routing2.RouteAvoidOptions;

final class ParityAvoidanceLabel implements AvoidanceLabeler {
    ParityAvoidanceLabel() {
    }

    @Override
    public final String getLabel(RouteRequest4 routeRequest4, Context context, LicensePlateRestrictions licensePlateRestrictions) {
        String label = "";
        RouteAvoidOptions routeAvoidOptions = routeRequest4.vehicle;
        if (routeAvoidOptions == null) {
            routeAvoidOptions = RouteAvoidOptions.DEFAULT_INSTANCE;
        }
        boolean avoidHighways = routeAvoidOptions.avoidHighways;
        boolean avoidTolls = routeAvoidOptions.avoidTolls;
        boolean avoidFerries = routeRequest4.avoidFerries;
        int parity = routeAvoidOptions.plateParity;
        // Disabled restrictions give the empty string even when highway, toll or ferry avoidance
        // is set, unlike AvoidanceLabel.
        if (!licensePlateRestrictions.isEnabled()) {
            return label;
        }
        // Parity 1 selects the EVEN_ROADS strings; within them the chain tries all three flags,
        // then pairs, then singles, and with no flags set still returns the bare EVEN_ROADS string
        // instead of empty.
        if (parity == 1) {
            return (avoidHighways && avoidTolls && avoidFerries) ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_HIGHWAYS_TOLLS_FERRIES) : (avoidHighways && avoidTolls) ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_HIGHWAYS_TOLLS) : (avoidHighways && avoidFerries) ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_HIGHWAYS_FERRIES) : (avoidTolls && avoidFerries) ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_TOLLS_FERRIES) : avoidHighways ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_HIGHWAYS) : avoidTolls ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_TOLLS) : avoidFerries ? context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS_FERRIES) : context.getString(R.string.DIRECTIONS_AVOIDING_EVEN_ROADS);
        } else if (parity != 0) {
            return label;
        } else {
            // Parity 0 selects the ODD_ROADS strings in the same order; for example tolls only
            // gives DIRECTIONS_AVOIDING_ODD_ROADS_TOLLS.
            return (avoidHighways && avoidTolls && avoidFerries) ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_HIGHWAYS_TOLLS_FERRIES) : (avoidHighways && avoidTolls) ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_HIGHWAYS_TOLLS) : (avoidHighways && avoidFerries) ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_HIGHWAYS_FERRIES) : (avoidTolls && avoidFerries) ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_TOLLS_FERRIES) : avoidHighways ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_HIGHWAYS) : avoidTolls ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_TOLLS) : avoidFerries ? context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS_FERRIES) : context.getString(R.string.DIRECTIONS_AVOIDING_ODD_ROADS);
        }
    }
}
