/*
 * Posts each label object list it receives onto the event bus, unchanged and unfiltered.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.map.events.MapObjectList;
import com.google.android.apps.gmm.map.label.api.LabelListener;
import com.google.android.apps.gmm.shared.events.EventBus;

public final class MapEventForwarder implements LabelListener {

    private final EventBus bus;

    @f.b.a_2
    public MapEventForwarder(final EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void forward(final MapObjectList list) {
        // One synchronous post per call, made on whichever thread invokes forward.
        this.bus.post(list);
    }
}
