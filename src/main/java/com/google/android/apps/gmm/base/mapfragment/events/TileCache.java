/*
 * Shared holder for the map controller and the two click visitors that SubscriberRegistrar
 * installs on the map's click dispatcher.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.Visitor;
import com.google.android.apps.gmm.map.model.geometry.Placement;
import com.google.maps.rendering.FeatureProto;

public final class TileCache {

    /**
     * Null until the registrar stores a TileEventRelay here.
     */
    public Visitor<Overlay, Placement> pages;
    public Visitor<FeatureProto, Placement> entityPages;

    public final MapController map;

    public TileCache(final MapController map) {
        // Starts as the no-op listener and stays so until a TileResponseHandler replaces it.
        this.entityPages = LabelManager.NO_OP_LISTENER;
        this.map = map;
    }
}
