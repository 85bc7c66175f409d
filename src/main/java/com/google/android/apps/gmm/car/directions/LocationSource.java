/*
 * Shared location state: a list of listeners waiting for a fix, the last fix stored, a revision
 * counter and an event bus. LocationCallback receives ownerRef as its payload, reaches this object
 * through it, fills in the fix and empties the listener list.
 */
package com.google.android.apps.gmm.car.directions;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class LocationSource {
    /**
     * Filled by callers and emptied by LocationCallback once a fix arrives.
     */
    public final List<LocationListener2> listeners = new ArrayList<>();
    /**
     * Built once per source and passed as the event payload, so callbacks can reach this object.
     */
    public final LocationSourceOwner ownerRef = new LocationSourceOwner(this);
    public int revision;
    @RuntimeMarker
    public LocationFix location;
    public final EventBus clock;

    public LocationSource(EventBus clock) {
        // Rejects a null bus at construction instead of failing later on first use.
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
    }

}
