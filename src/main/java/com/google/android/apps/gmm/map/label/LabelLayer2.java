/*
 * Renderable layer whose hit test hands label placement to its LabelManager for one layer id,
 * returning true when that call placed a label.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.overlay.HitTest;
import com.google.android.apps.gmm.map.overlay.OrderedRenderable;
import com.google.android.apps.gmm.map.overlay.OverlayContext;
import com.google.android.apps.gmm.renderer.Bounded;

public class LabelLayer2 extends OrderedRenderable implements HitTest {
    private final int layerType;
    private final LabelManager manager;

    @Override
    public final boolean hitTest(OverlayContext context) {
        return manager.placeLabels(context, layerType);
    }

    /**
     * layerType is compared against the LabelLayers ids in tryPlaceLabels; any id other than 1 or
     * 2 is handled like layer 3.
     */
    LabelLayer2(LabelManager manager, Bounded bounds, int layerType) {
        super(bounds);
        this.manager = manager;
        this.layerType = layerType;
    }

}
