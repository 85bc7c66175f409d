/*
 * Turns each float zoom callback into a ZoomLevel event on the shared bus.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.map.model.FloatCallback;
import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * Forwards zoom level change events onto a subscriber bus.
 */
public final class ZoomListener implements FloatCallback {

    private final EventBus bus;

    @f.b.a_2
    public ZoomListener(final EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void onValueChanged(final float newValue) {
        // Each call posts a new ZoomLevel, including repeats of the same value; nothing is
        // filtered or stored.
        this.bus.post(new ZoomLevel(newValue));
    }
}
