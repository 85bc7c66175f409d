/*
 * Loads tile models and wires their overlays into rendering. loadTile creates a ModelOverlay, runs
 * a ModelLoadTask on the executor, queues RegisterLoaderTask on the map task runner and requests a
 * frame. addCallback passes a DispatchCallbackTask to the callback's onRun; that task later queues
 * removal of the callback's mesh through the same runner.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.Viewport;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.FeatureSelection;
import com.google.android.apps.gmm.map.camera.LabelCallback;
import com.google.android.apps.gmm.map.camera.ResourceLoader;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Executor;

public class TileDataLoader2 implements ResourceLoader {
    public final GlSceneRenderer renderer;
    private final Viewport mapView;
    public final MapTaskRunner mapModel;
    private final Executor executor;

    public TileDataLoader2(MapTaskRunner mapModel, GlSceneRenderer glSceneRenderer, Viewport viewport, Executor executor) {
        this.mapModel = mapModel;
        this.renderer = glSceneRenderer;
        this.mapView = viewport;
        this.executor = executor;
    }

    @Override
    public final FeatureSelection loadTile(InputStream layoutProto, InputStream layerProto, Map<String, InputStream> resources, boolean keyed) {
        FeatureSelection result;
        try {
            // Without a renderer or a viewport nothing is started and EMPTY is returned.
            if (!(this.renderer == null || this.mapView == null)) {
                MapTaskRunner taskRunner = this.mapModel;
                ModelOverlay overlay = new ModelOverlay(taskRunner, this.mapView);
                // The overlay is returned to the caller before the queued registration task has
                // run.
                result = overlay;
                this.executor.execute(new ModelLoadTask(layoutProto, true, taskRunner, layerProto, resources, overlay));
                this.mapModel.enqueue(new RegisterLoaderTask(this, overlay));
                this.mapModel.requestFrame();
                return result;
            }
        } catch (Exception e) {
            // Any failure yields an empty selection below.
        }
        // Reached when the renderer or viewport is missing, and on any exception thrown while
        // starting the load, including one from execute or enqueue.
        result = FeatureSelection.EMPTY;
        return result;
    }

    @Override
    public final void addCallback(LabelCallback result) {
        result.onRun(new DispatchCallbackTask(this, result));
    }
}
