/*
 * Builds a strategy through the parent's choice on the first call and returns that same instance
 * on every later call. Later arguments are ignored, so a different scheme or useQuadtree flag
 * still yields the first strategy.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;

public class CachingStrategyFactory extends DefaultStrategyFactory {
    private TileStrategy strategy;

    public CachingStrategyFactory(MapTileCache tileProvider) {
        super(tileProvider);
    }

    @Override // com.google.android.apps.gmm.map.internal.tiles.DefaultStrategyFactory, com.google.android.apps.gmm.map.internal.tiles.StrategyFactory
    public final synchronized TileStrategy createStrategy(LayerType tileScheme, int maxScreenArea, boolean useQuadtree) {
        TileStrategy result;
        if (this.strategy == null) {
            this.strategy = super.createStrategy(tileScheme, maxScreenArea, useQuadtree);
        }
        result = this.strategy;
        return result;
    }
}
