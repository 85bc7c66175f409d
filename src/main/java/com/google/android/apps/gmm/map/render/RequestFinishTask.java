/*
 * Adds a label built from the feature, the style and the camera scale to a fetch request, then
 * flushes and finishes the request; unlike RequestCompletionTask, nothing is committed or stored.
 */
package com.google.android.apps.gmm.map.render;

import com.google.maps.rendering.FeatureProto;

final class RequestFinishTask implements Runnable {
    private final MapOptions owner;
    private final TileFetchRequest view;
    private final FeatureProto feat;
    private final StyleSheet style;

    RequestFinishTask(MapOptions owner, TileFetchRequest view, FeatureProto feature,
            StyleSheet style) {
        this.owner = owner;
        this.view = view;
        this.feat = feature;
        this.style = style;
    }

    @Override
    public final void run() {
        // The camera scale is truncated to int, so 15.7 becomes 15.
        this.view.addFeature(BaseLabelFeature.fromFeature(this.feat, this.style, (int) this.owner.camera.position.scale));
        this.view.flush();
        this.view.finish();
    }
}
