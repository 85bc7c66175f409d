/*
 * Holds the map renderer's label manager and overlay manager, resolved once from the controller's
 * renderer provider at injection time and then exposed as fields for direct use.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.scoring.OverlayManager;

import javax.inject.Inject;

public final class MapComponentRefs {
    public final LabelManager viewport;
    public final OverlayManager mapMetrics;

    @Inject
    public MapComponentRefs(MapController controller) {
        this.viewport = controller.mapRendererProvider.get().getRenderer().getLabelManager();
        this.mapMetrics = controller.mapRendererProvider.get().getRenderer().getOverlayManager();
    }
}
