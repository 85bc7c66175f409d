/*
 * Builds a tile strategy from a layer scheme, a screen-area threshold and a quadtree flag.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.geometry.LayerType;

public interface StrategyFactory {
    TileStrategy createStrategy(LayerType layerType, int maxScreenArea, boolean useQuadtree);
}
