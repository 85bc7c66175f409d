/*
 * Turns an overlay click into a MapObjectSpec that carries the overlay and its UE3 logging params,
 * and posts it on the bus.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.Visitor;
import com.google.android.apps.gmm.map.model.geometry.Placement;
import com.google.android.apps.gmm.shared.events.EventBus;

final class TileEventRelay implements Visitor<Overlay, Placement> {

    private final EventBus bus;

    TileEventRelay(final EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void visit(final Overlay marker, final Placement arg) {
        // The params come from the placement's feature id, incident flag, location and metadata
        // via MapEventModule.buildParams; no click point is included.
        this.bus.post(
                new MapObjectSpec(marker, MapEventModule.buildParams(arg.featureId, arg.isIncident,
                        arg.featureLocation, arg.loggingMetadata)));
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
