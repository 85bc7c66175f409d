/*
 * Event-bus handler that HotelSearchStore registers for AppEvent. Its payload is the store's
 * HotelIdHolder. When an event's id differs from the last one seen, it drops the store's
 * lastResponse, so later searches use the default label.
 */
package com.google.android.apps.gmm.hotels;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class HotelEventCallback<T> extends TypedEvent<T> {
    private final int typeId;

    @Override
    @SuppressWarnings("unchecked")
    public final void handleEvent(Object event) {
        HotelIdHolder hotelIdHolder = (HotelIdHolder)payload;
        AppEvent appEvent = (AppEvent) event;

        // Clears the stored search parameters when the event's id changes.
        if (hotelIdHolder.lastHotelId != null && !hotelIdHolder.lastHotelId.equals(appEvent.getId())) {
            hotelIdHolder.owner.lastResponse = null;
        }
        // This runs on every event. The first event only records its id, and later events with the
        // same id keep the stored parameters.
        hotelIdHolder.lastHotelId = appEvent.getId();
    }

    HotelEventCallback(Class<?> aClass, T payload, ThreadType threadType) {
        super(aClass, payload, threadType);
        typeId = 0;
    }
}
