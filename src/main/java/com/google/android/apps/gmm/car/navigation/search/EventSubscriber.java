/*
 * An EventHandler whose reaction is chosen by the integer index given at construction. Index 0
 * reads the range of a CarRangeEvent, 1 reads the latitude and longitude of a
 * LocationChangedEvent's location when it has one, and any other index throws RuntimeException
 * when an event arrives.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.api.CarRangeEvent;
import com.google.android.apps.gmm.location.events.LocationEvent;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.LocationChangedEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.EventHandler;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends EventHandler<T> {
    private final int eventType;

    EventSubscriber(int eventType, Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        this.eventType = eventType;
    }

    @Override
    public final void onEvent(Object obj) {
        // The index must match the event class passed to the constructor, or the cast below throws
        // ClassCastException.
        switch (this.eventType) {
            case 0: {
                ((CarRangeEvent) obj).getRangeKm();
                break;
            }
            case 1: {
                LocationEvent locationEvent = (LocationChangedEvent) obj;
                // An event without a location is skipped.
                if (locationEvent.getLocation() != null) {
                    LocationFix value = (LocationFix) locationEvent.getLocation();
                    new LatLng2(value.getLatitude(), value.getLongitude());
                }
                break;
            }
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
