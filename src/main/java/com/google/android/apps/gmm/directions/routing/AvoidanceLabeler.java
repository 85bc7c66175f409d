/*
 * Contract for turning a route request, with a context for string resources and license plate
 * restrictions, into an avoidance label string.
 */
package com.google.android.apps.gmm.directions.routing;

import android.content.Context;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.au.proto.RouteRequest4;

interface AvoidanceLabeler {
    String getLabel(RouteRequest4 routeRequest4, Context context, LicensePlateRestrictions licensePlateRestrictions);
}
