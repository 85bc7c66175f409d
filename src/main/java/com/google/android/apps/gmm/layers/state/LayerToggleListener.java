/*
 * Callback that receives a layer type together with an enabled flag when that layer is toggled.
 */
package com.google.android.apps.gmm.layers.state;

public interface LayerToggleListener {
    void onLayerToggled(LayerType layerType, boolean enabled);
}
