/*
 * Lets the incident screen decide whether a map tap is consumed.
 */
package com.google.android.apps.gmm.traffic.incident;

import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class IncidentMarkerFilter implements MapTapListener {
    private final IncidentFragment fragment;

    IncidentMarkerFilter(IncidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMapTap(MapObjectHolder holder) {
        // The provider is read on every tap, so the answer follows the current tap state and not a
        // stored one.
        return this.fragment.tapStateProvider.get().shouldConsumeTap();
    }
}
