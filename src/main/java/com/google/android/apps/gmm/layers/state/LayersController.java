/*
 * Declares control of the layers UI: showing, hiding, refreshing, selecting and enabling layers,
 * and access to its LayerSet.
 */
package com.google.android.apps.gmm.layers.state;

public interface LayersController {
    void hide();

    boolean isActive();

    void refresh();

    void selectLayer(LayerType layerType);

    void setLayerEnabled(LayerType layerType, boolean enabled);

    void setLayersVisible(boolean visible);

    LayerSet getLayerSet();

    void show();
}
