/*
 * Stores the first non-null location fix delivered by an event into the shared LocationSource it
 * carries as payload. It then passes that fix to each listener waiting on that source.
 */
package com.google.android.apps.gmm.car.directions;

import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class LocationCallback<T> extends TypedEvent<T> {
    private final int kind;

    public LocationCallback(Class<?> type, T payload, ThreadType threadType) {
        super(type, payload, threadType);
        kind = 0;
    }

    // Hands the first non-null fix to every waiting listener, then drops them.
    @Override
    public final void handleEvent(Object eventObj) {
        // The payload must be the LocationSourceOwner of a LocationSource, or the cast throws
        // ClassCastException.
        LocationSourceOwner owner = (LocationSourceOwner) payload;
        ValueHolder locationValue = (LocationEvent) eventObj;
        // A null event or an event with a null fix changes nothing, so listeners keep waiting for
        // a later event.
        if (locationValue != null && (LocationFix) locationValue.getValue() != null) {
            // The fix is stored on the source before notifying, so a listener reading the source
            // sees the same fix it was passed.
            owner.owner.location = (LocationFix) locationValue.getValue();
            for (LocationListener2 listener : owner.owner.listeners) {
                listener.onLocationChanged(owner.owner.location);
            }
            owner.owner.listeners.clear();
        }
    }
}
