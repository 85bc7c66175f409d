/*
 * Immutable holder for a single int layer index.
 */
package com.google.android.apps.gmm.layers.state;

public class LayerTag {
    public final int layerIndex;

    public LayerTag(int layerIndex) {
        this.layerIndex = layerIndex;
    }
}
