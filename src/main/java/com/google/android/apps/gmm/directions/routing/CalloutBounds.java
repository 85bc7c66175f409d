/*
 * Holds a stop count together with lat/lng bounds; TaxiCalloutManager.showCallout builds one for
 * each callout request.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

final class CalloutBounds {
    public final int stopCount;
    public final LatLngBounds2 bounds;

    CalloutBounds(int stopCount, LatLngBounds2 bounds) {
        this.stopCount = stopCount;
        this.bounds = bounds;
    }
}
