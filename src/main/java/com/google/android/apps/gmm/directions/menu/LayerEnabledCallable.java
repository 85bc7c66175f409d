/*
 * Wraps a single layer query as a Callable, so the current enabled state of one layer can be asked
 * for later without knowing the LayerSet.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;

import java.util.concurrent.Callable;

final class LayerEnabledCallable implements Callable<Boolean> {

    private final LayerSet layerController;
    private final LayerType layer;

    LayerEnabledCallable(LayerSet layerController, LayerType layer) {
        this.layerController = layerController;
        this.layer = layer;
    }

    @Override
    public final Boolean call() {
        // The query runs on each call, so the result tracks the live layer state rather than the
        // state at construction.
        return this.layerController.isLayerEnabled(this.layer);
    }
}
