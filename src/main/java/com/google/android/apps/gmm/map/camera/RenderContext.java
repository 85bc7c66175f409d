/*
 * Gives render code the zoom, camera, tiles, scene, projection and a viewport that may be null,
 * plus runOnRenderThread for Runnables. Its two default methods start message builders and stamp
 * the getZoom value into them, as the feature's styleId or as the layout element's iconId. Each
 * reads getZoom once at call time, so the builder holds the int returned then.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.CameraProto;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.SceneProto;
import com.google.maps.rendering.TilesProto;

import javax.annotation.Nullable;

public interface RenderContext {

    int getZoom();

    CameraProto getCamera();

    TilesProto getTiles();

    SceneProto getScene();

    RouteStep2 getProjection();

    @Nullable FeatureExtension getViewport();

    void runOnRenderThread(Runnable runnable);

    /** A feature builder whose feature is drawn in this style (the id that getZoom answers). */
    default com.google.maps.rendering.FeatureProtoBuilder newFeatureBuilder() {
        com.google.maps.rendering.FeatureProtoBuilder builder = (com.google.maps.rendering.FeatureProtoBuilder)
                com.google.maps.rendering.FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        builder.G();
        ((com.google.maps.rendering.FeatureProto) builder.b_3).styleId = getZoom();
        return builder;
    }

    /** A layout element builder whose icon is this style. */
    default com.google.ag.bl newElementBuilder() {
        com.google.maps.rendering.FeatureLayoutElementBuilder builder = (com.google.maps.rendering.FeatureLayoutElementBuilder)
                com.google.maps.rendering.FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        builder.G();
        com.google.maps.rendering.FeatureLayoutElement element = (com.google.maps.rendering.FeatureLayoutElement) builder.b_3;
        // The presence bit is ORed in, so bits already set survive: 0x1 becomes 0x3.
        element.presenceBits |= 2;
        // Same value that newFeatureBuilder writes as styleId.
        element.iconId = getZoom();
        return builder;
    }
}
