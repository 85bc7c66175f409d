/*
 * Handles the create-shortcut menu item: the page settings create a shortcut from the current
 * request's travel mode, origin, destination and options.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.directions.routing.DirectionsState;

final class ShareDirectionsClickListener implements View.OnClickListener {
    private final DirectionsPageModel owner;

    ShareDirectionsClickListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DirectionsPageModel page = this.owner;
        DirectionsState directionsState = page.directionsRequest;
        // All four values are read under the state's lock, so they form one snapshot whenever
        // writers lock on it too.
        synchronized (directionsState) {
            page.routeOptions.createShortcut(directionsState.getTravelMode(), directionsState.getOrigin(), directionsState.getDestination(),
                    directionsState.getOptions(), null, false);
        }
    }
}
