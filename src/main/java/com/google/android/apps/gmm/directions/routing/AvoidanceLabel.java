/*
 * Builds the avoidance label for a route request from three flags, picking one combined string
 * rather than joining parts.
 */
package com.google.android.apps.gmm.directions.routing;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.au.proto.RouteRequest4;
import com.google.maps.routing2.RouteAvoidOptions;

final class AvoidanceLabel implements AvoidanceLabeler {
    AvoidanceLabel() {
    }

    @Override
    public final String getLabel(RouteRequest4 routeRequest4, Context context, LicensePlateRestrictions licensePlateRestrictions) {
        // Highway and toll flags come from the request's vehicle options, falling back to the
        // default instance when that field is null; the ferry flag comes from the request itself.
        RouteAvoidOptions routeAvoidOptions = routeRequest4.vehicle;
        if (routeAvoidOptions == null) {
            routeAvoidOptions = RouteAvoidOptions.DEFAULT_INSTANCE;
        }
        boolean avoidHighways = routeAvoidOptions.avoidHighways;
        boolean avoidTolls = routeAvoidOptions.avoidTolls;
        boolean avoidFerries = routeRequest4.avoidFerries;
        String label = "";
        // Checks run from the three-flag combination down through pairs to single flags, so the
        // most specific string wins; for example highways plus ferries without tolls skips the
        // first two checks and returns the highways-and-ferries string.
        if (avoidHighways && avoidTolls && avoidFerries) {
            return context.getString(R.string.DIRECTIONS_AVOIDING_HIGHWAYS_TOLLS_FERRIES);
        }
        if (avoidHighways && avoidTolls) {
            return context.getString(R.string.DIRECTIONS_AVOIDING_HIGHWAYS_TOLLS);
        }
        if (avoidHighways && avoidFerries) {
            return context.getString(R.string.DIRECTIONS_AVOIDING_HIGHWAYS_FERRIES);
        }
        if (avoidTolls && avoidFerries) {
            return context.getString(R.string.DIRECTIONS_AVOIDING_TOLLS_FERRIES);
        }
        if (avoidHighways) {
            return context.getString(R.string.DIRECTIONS_AVOIDING_HIGHWAYS);
        }
        if (avoidTolls) {
            return context.getString(R.string.DIRECTIONS_AVOIDING_TOLLS);
        }
        if (avoidFerries) {
            label = context.getString(R.string.DIRECTIONS_AVOIDING_FERRIES);
        }
        // Empty when no flag is set.
        return label;
    }
}
