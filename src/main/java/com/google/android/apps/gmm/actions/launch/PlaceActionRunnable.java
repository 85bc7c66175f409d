/*
 * Deferred Street View display for a place. When run, it passes the place entity and camera proto
 * to the factory's Lazy StreetViewEntry, and passes null as the third argument.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.geo.SegmentInfo;

final class PlaceActionRunnable implements Runnable {

    private final StreetViewActionFactory subscriber;
    private final PlaceEntity2 place;
    private final SegmentInfo value;

    PlaceActionRunnable(StreetViewActionFactory subscriber, PlaceEntity2 place, SegmentInfo value) {
        this.subscriber = subscriber;
        this.place = place;
        this.value = value;
    }

    @Override
    public final void run() {
        ((StreetViewEntry) this.subscriber.streetViewProvider.get()).showForPlace(this.place, this.value, null);
    }

}
