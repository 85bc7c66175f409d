/*
 * Undoes RegisterLoaderTask for an AnimatedMesh handed back through DispatchCallbackTask: on the
 * GL thread it removes the mesh from the overlay pass's renderables, then releases the mesh's
 * state.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.renderer.AnimatedMesh;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.GlThread;
import com.google.android.apps.gmm.renderer.OverlayPass;

/**
 * Removes a mesh from the renderer's overlay pass and releases its state.
 */
final class UnregisterLoaderTask implements Runnable {
    private final AnimatedMesh layer;
    private final TileDataLoader2 loader;

    UnregisterLoaderTask(TileDataLoader2 tileDataLoader, AnimatedMesh animatedMesh) {
        this.loader = tileDataLoader;
        this.layer = animatedMesh;
    }

    @Override
    public final void run() {
        TileDataLoader2 tileDataLoader = this.loader;
        AnimatedMesh animatedMesh = this.layer;
        GlSceneRenderer renderer = tileDataLoader.renderer;
        if (renderer != null) {
            OverlayPass overlayPass = renderer.overlay;
            if (overlayPass != null) {
                GlThread glThread = overlayPass.glThread;
                if (android.os.Process.myTid() != glThread.threadId) {
                    throw new IllegalStateException();
                }
                overlayPass.renderables.remove(animatedMesh);
            }
            // Release runs whenever a renderer exists, even without an overlay pass; with a null
            // renderer neither removal nor release happens. A wrong-thread exception above skips
            // the release as well.
            animatedMesh.getState().release();
        }
    }
}
