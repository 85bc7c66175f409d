/*
 * Handles a marker event from SearchMarkerManager. It looks up the NavigationEvent stored for the
 * overlay and unregisters that event from the manager's event bus. The lookup and unregister both
 * happen under the manager's lock, so they cannot interleave with setResults or clearMarkers.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.navigation.model.NavigationEvent;

final class SearchMarkerListener extends BaseListener {
    private final SearchMarkerManager owner;

    SearchMarkerListener(SearchMarkerManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object underlyingObject) {
        Overlay overlay = (Overlay) underlyingObject;
        synchronized (this.owner.lock) {
            NavigationEvent event = this.owner.resultsByMarker.get(overlay);
            if (event != null) {
                this.owner.eventBus.unregister(event);
            }
        }
    }
}
