/*
 * Builds a quadtree strategy that uses maxScreenArea as its split threshold when useQuadtree is
 * set. Otherwise it builds a viewport strategy, which ignores maxScreenArea. Both strategies share
 * the factory's tile cache.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;

public class DefaultStrategyFactory implements StrategyFactory {
    private final MapTileCache tileProvider;

    public DefaultStrategyFactory(MapTileCache tileProvider) {
        this.tileProvider = tileProvider;
    }

    @Override // com.google.android.apps.gmm.map.internal.tiles.StrategyFactory
    public TileStrategy createStrategy(LayerType tileScheme, int maxScreenArea, boolean useQuadtree) {
        return useQuadtree ? new QuadTreeTileStrategy(tileScheme, maxScreenArea, this.tileProvider) : new ViewportTileStrategy(tileScheme, this.tileProvider);
    }
}
