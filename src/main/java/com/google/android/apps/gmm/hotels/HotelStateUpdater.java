/*
 * Applies a scheduled label to its HotelSearchStore, just as onResponse does. It resets the delay
 * counter, stores the label as lastResponse and posts a HotelSearchEvent.
 */
package com.google.android.apps.gmm.hotels;

import com.google.android.apps.gmm.hotels.api.HotelSearchEvent;
import com.google.maps.proto.TypedLabel;

final class HotelStateUpdater implements Runnable {
    private final HotelSearchStore owner;
    private final TypedLabel request;

    @Override
    public final void run() {
        owner.requestCount = 0L;
        owner.lastResponse = request;
        owner.eventBus.post(new HotelSearchEvent());
    }

    HotelStateUpdater(HotelSearchStore hotelSearchStore, TypedLabel request) {
        this.owner = hotelSearchStore;
        this.request = request;
    }
}
