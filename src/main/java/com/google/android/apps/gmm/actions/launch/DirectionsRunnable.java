/*
 * Deferred transit-network display. When run, it gets the DirectionsApi through the factory's Lazy
 * provider and calls openTransitNetwork with the stored request.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.maps.fuel.MapTileRequest3;

final class DirectionsRunnable implements Runnable {

    private final DirectionsActionFactory subscriber;
    private final MapTileRequest3 value;

    DirectionsRunnable(DirectionsActionFactory subscriber, MapTileRequest3 value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void run() {
        ((DirectionsApi) this.subscriber.directionsProvider.get()).openTransitNetwork(this.value);
    }

}
