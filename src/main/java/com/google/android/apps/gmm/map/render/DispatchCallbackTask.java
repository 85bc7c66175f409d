/*
 * Picks a cleanup task from the callback's runtime type and hands it to the loader's
 * MapTaskRunner. An AnimatedMesh gets UnregisterLoaderTask, any other Mesh gets ReleaseMeshTask,
 * and a callback that is neither is ignored.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.LabelCallback;
import com.google.android.apps.gmm.renderer.AnimatedMesh;
import com.google.android.apps.gmm.renderer.Mesh;

/**
 * Schedules the removal of the callback's mesh on the map task runner.
 */
final class DispatchCallbackTask implements Runnable {
    private final LabelCallback callback;

    private final TileDataLoader2 loader;

    DispatchCallbackTask(TileDataLoader2 tileDataLoader, LabelCallback result) {
        this.loader = tileDataLoader;
        this.callback = result;
    }

    @Override
    public final void run() {
        TileDataLoader2 tileDataLoader = this.loader;
        LabelCallback callback = this.callback;
        // AnimatedMesh is tested first, so an object that is both types takes the unregister path.
        if (callback instanceof AnimatedMesh) {
            tileDataLoader.mapModel.enqueue(new UnregisterLoaderTask(tileDataLoader, (AnimatedMesh) callback));
        } else if (callback instanceof Mesh) {
            tileDataLoader.mapModel.enqueue(new ReleaseMeshTask(tileDataLoader, (Mesh) callback));
        }
    }
}
