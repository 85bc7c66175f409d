/*
 * Adds a label built from the feature, the style and the current camera scale to a render surface,
 * flushes and commits the surface, then stores it in the owner's feature store keyed by the
 * feature.
 */
package com.google.android.apps.gmm.map.render;

import com.google.maps.rendering.FeatureProto;

final class RequestCompletionTask implements Runnable {
    private final MapOptions owner;
    private final RenderSurface surface;
    private final FeatureProto feat;
    private final StyleSheet style;

    RequestCompletionTask(MapOptions owner, RenderSurface surface, FeatureProto feat,
            StyleSheet style) {
        this.owner = owner;
        this.surface = surface;
        this.feat = feat;
        this.style = style;
    }

    @Override
    public final void run() {
        // The cast truncates the camera scale, so 15.7 becomes 15.
        this.surface.addFeature(BaseLabelFeature.fromFeature(this.feat, this.style,
                (int) this.owner.camera.position.scale));
        this.surface.flush();
        this.surface.commit();
        // Storing comes last, so if any earlier call throws, nothing is stored for the feature.
        this.owner.featureStore.putTile(this.feat, this.surface);
    }
}
