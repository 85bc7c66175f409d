/*
 * Enqueued by TileDataLoader2.loadTile right after the model load is handed to the executor;
 * UnregisterLoaderTask performs the matching removal.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.renderer.GlThread;
import com.google.android.apps.gmm.renderer.OverlayPass;

/**
 * Adds a loaded model to the renderer's overlay pass; must run on the GL thread.
 */
final class RegisterLoaderTask implements Runnable {
    private final ModelOverlay listener;

    private final TileDataLoader2 loader;

    RegisterLoaderTask(TileDataLoader2 tileDataLoader, ModelOverlay overlay) {
        this.loader = tileDataLoader;
        this.listener = overlay;
    }

    @Override
    public final void run() {
        TileDataLoader2 tileDataLoader = this.loader;
        ModelOverlay listener = this.listener;
        // renderer is not null-checked here because loadTile enqueues this task only after
        // confirming it is non-null. A missing overlay pass makes the task do nothing.
        OverlayPass overlayPass = tileDataLoader.renderer.overlay;
        if (overlayPass != null) {
            GlThread glThread = overlayPass.glThread;
            // Throws IllegalStateException on any thread other than the pass's GL thread, before
            // the list is touched.
            if (android.os.Process.myTid() != glThread.threadId) {
                throw new IllegalStateException();
            }
            overlayPass.renderables.add(listener);
        }
    }
}
