/*
 * Forwards a selected stop index to the page's directions callback only when a callback is set and
 * the index lies within the page's waypoint items, for example 0 to 2 for three items.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.IndexSelectionListener;

final class StopIndexListener implements IndexSelectionListener {
    private final DirectionsPageModel owner;

    StopIndexListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexSelected(int index) {
        DirectionsPageModel page = this.owner;
        if (page.directionsCallback != null && index >= 0 && index < page.waypointItems.size()) {
            this.owner.directionsCallback.onStopIndexSelected(index);
        }
    }
}
