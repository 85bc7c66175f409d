/*
 * Maps the GL view's render-mode callback onto the renderer's RenderLoop: mode 0 resumes the loop
 * and any other value pauses it, e.g. 1 pauses.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.RenderLoop;
import com.google.android.apps.gmm.map.internal.vector.VisibilityCallback;

final class SurfaceVisibilityListener implements VisibilityCallback {
    private final GlViewProvider owner;

    SurfaceVisibilityListener(final GlViewProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void setRenderMode(final int n) {
        final RenderLoop renderLoop = this.owner.host.uiProvider.a().renderLoop;
        // The loop is set in GlViewProvider.a() just before start(); a callback that arrives
        // before that fails here with NullPointerException.
        if (renderLoop == null) {
            throw new NullPointerException();
        }
        if (n == 0) {
            renderLoop.setPaused(false);
        }
        else {
            renderLoop.setPaused(true);
        }
    }
}
