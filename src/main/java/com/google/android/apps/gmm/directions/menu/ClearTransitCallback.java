/*
 * Clears the footer model's cached guidance state whenever the guidance manager reports an event.
 * Afterwards, syncTransitState finds a mismatch against any non-null state and recomputes
 * navigating. The model is then passed to ed.a.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;

final class ClearTransitCallback
implements EventCallback {
    private final DirectionsFooterModel owner;

    ClearTransitCallback(DirectionsFooterModel directionsFooterModel) {
        this.owner = directionsFooterModel;
    }

    @Override
    public final void onEvent() {
        DirectionsFooterModel owner = this.owner;
        owner.currentTransit = null;
        com.google.android.libraries.curvular.ed.a(owner);
    }
}
