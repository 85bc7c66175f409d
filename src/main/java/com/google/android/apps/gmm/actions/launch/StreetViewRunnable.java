/*
 * Deferred Street View display for a location. When run, it passes null, the layer info, the
 * location and the user orientation to showForLocation on the factory's Lazy StreetViewEntry.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.maps.entity.MapLayerInfo;

final class StreetViewRunnable implements Runnable {

    private final StreetViewActionFactory subscriber;
    /**
     * Holds the MapLayerInfo passed as showForLocation's second argument.
     */
    private final MapLayerInfo next;
    private final LatLng2 value;
    private final UserOrientation orientation;

    StreetViewRunnable(StreetViewActionFactory subscriber, MapLayerInfo next, LatLng2 value, UserOrientation orientation) {
        this.subscriber = subscriber;
        this.next = next;
        this.value = value;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        ((StreetViewEntry) this.subscriber.streetViewProvider.get()).
                showForLocation(null, this.next, this.value, this.orientation);
    }
}
