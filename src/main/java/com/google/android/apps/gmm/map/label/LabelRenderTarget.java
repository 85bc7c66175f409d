/*
 * Holds a scene renderer and a map camera together in two final fields.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

final class LabelRenderTarget {
    public final GlSceneRenderer renderer;
    public final MapCamera mapState;

    LabelRenderTarget(GlSceneRenderer renderer, MapCamera mapState) {
        this.renderer = renderer;
        this.mapState = mapState;
    }
}
