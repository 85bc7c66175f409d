/*
 * Receives the result of a location lookup for TaxiCalloutManager and, on the UI thread, clears
 * the manager's pending geocodeFuture. On success it also stores the fix as the manager's origin
 * and retries showCallout with the manager's current place name and route.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.concurrent.FutureCallback;

public final class LocationFetchCallback implements FutureCallback {
    private final TaxiCalloutManager calloutManager;

    public LocationFetchCallback(TaxiCalloutManager taxiCalloutManager) {
        this.calloutManager = taxiCalloutManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationFix locationFix = (LocationFix) obj;
        ThreadType.UI_THREAD.checkOnThread(true);
        TaxiCalloutManager taxiCalloutManager = this.calloutManager;
        taxiCalloutManager.geocodeFuture = null;
        // The new origin is written into the manager before showCallout runs, because
        // showCallout's wait-time path reads this field rather than its argument.
        taxiCalloutManager.origin = new LatLng2(locationFix.getLatitude(), locationFix.getLongitude());
        taxiCalloutManager.showCallout(taxiCalloutManager.origin, taxiCalloutManager.placeName, taxiCalloutManager.route);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failure only clears the future and leaves origin as it was, so no new callout is
        // attempted.
        ThreadType.UI_THREAD.checkOnThread(true);
        this.calloutManager.geocodeFuture = null;
    }
}
