/*
 * Clears the caches of the pano renderer's photo renderer and icon renderer. It goes through their
 * JNI bindings, passing each object's native pointer together with the Java object.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.maps.gmm.render.photo.api.IconRenderer;
import com.google.maps.gmm.render.photo.api.IconRendererSwigJNI;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.RendererSwigJNI;

public final class RendererCacheClearer implements Runnable {
    private final NavigablePanoView panoView;

    public RendererCacheClearer(NavigablePanoView navigablePanoView) {
        this.panoView = navigablePanoView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Expects both renderers to be present; ResourceReleaser sets these same fields to null.
        Renderer renderer = this.panoView.panoRenderer.renderer;
        RendererSwigJNI.Renderer_clearCache(renderer.swigCPtr, renderer);
        IconRenderer iconRenderer = this.panoView.panoRenderer.iconRenderer;
        IconRendererSwigJNI.IconRenderer_clearCache(iconRenderer.swigCPtr, iconRenderer);
    }
}
