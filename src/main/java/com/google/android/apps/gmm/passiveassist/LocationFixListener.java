/*
 * Relays location fix outcomes to a LocationTrigger. An available fix goes to onLocationUpdate. A
 * failure or timeout ends the tracing section, notifies the home panel if no location was handled
 * yet, and fires LOCATION_FIX_FAILED or LOCATION_FIX_TIMEOUT. Cancellation is ignored.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.location.request.LocationFixCallback;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.shared.tracing.Tracer;

final class LocationFixListener implements LocationFixCallback {
    private final LocationTrigger trigger;

    LocationFixListener(LocationTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public final void onFixAvailable(LocationFix locationFix) {
        this.trigger.onLocationUpdate(locationFix);
    }

    @Override
    public final void onFixFailed() {
        TriggerEvent triggerEvent = TriggerEvent.LOCATION_FIX_FAILED;
        Tracer.endSection();
        LocationTrigger locationTrigger = this.trigger;
        // Once locationRequested has been set, here or in onLocationUpdate, the home panel is not
        // notified again.
        if (!locationTrigger.locationRequested) {
            locationTrigger.locationRequested = true;
            locationTrigger.homePanel.onLocationAvailable();
        }
        // triggerEvent also copies currentLocation, which may still be null, into
        // lastTriggerLocation.
        this.trigger.triggerEvent(triggerEvent);
    }

    @Override
    public final void onFixTimeout() {
        TriggerEvent triggerEvent = TriggerEvent.LOCATION_FIX_TIMEOUT;
        Tracer.endSection();
        LocationTrigger locationTrigger = this.trigger;
        if (!locationTrigger.locationRequested) {
            locationTrigger.locationRequested = true;
            locationTrigger.homePanel.onLocationAvailable();
        }
        this.trigger.triggerEvent(triggerEvent);
    }

    @Override
    public final void onFixCancelled() {
    }
}
