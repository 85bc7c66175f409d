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
}
