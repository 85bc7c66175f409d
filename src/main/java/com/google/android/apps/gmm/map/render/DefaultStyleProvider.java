/*
 * Supplies a placeholder Marker whose getters return fixed defaults: no viewport, a zoom of -1,
 * objects obtained from default message instances, and one shared default projection.
 * RenderStyleManager keeps a single instance of it as both DEFAULT_STYLE_SOURCE and NULL_RESULT,
 * and returns it wherever no real style is found.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.Marker;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.render.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.render.proto.FeatureProtoBuilder;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.proto.LayoutElementBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.ag.br;

final class DefaultStyleProvider implements Marker {
    private final RouteStep2 defaultSpec = RouteStep2.DEFAULT_INSTANCE;

    @Override @f.a.a_2 public FeatureExtension getViewport() { return null; }
    @Override public int getZoom() { return -1; }
    /**
     * Each call gets an object from the default FeatureProto instance through a(br.e, null) and
     * casts it to the builder type; the next two getters do the same for their own message types.
     */
    @Override public FeatureProtoBuilder getTiles() { return (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null); }
    @Override public FeatureLayoutBuilder getScene() { return (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null); }
    @Override public LayoutElementBuilder getCamera() { return (LayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null); }
    @Override public RouteStep2 getProjection() { return defaultSpec; }
    /**
     * The runnable is dropped without being run, so work posted to this placeholder never
     * executes.
     */
    @Override public void runOnRenderThread(Runnable runnable) { /* NOP */ }
}
