/*
 * Deferred transit-station launch. When run, it fetches the DirectionsApi through the owning
 * factory's Lazy provider and passes the stored parameters to startTransitStation unchanged.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;

final class DirectionsRequestRunnable implements Runnable {

    private final DirectionsRequestFactory subscriber;
    private final StartTransitStationParams value;

    DirectionsRequestRunnable(DirectionsRequestFactory subscriber, StartTransitStationParams value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void run() {
        ((DirectionsApi) this.subscriber.directionsProvider.get()).startTransitStation(this.value);
    }

}
