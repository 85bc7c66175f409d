/*
 * Wraps another StrategyFactory so that each strategy it creates comes back inside a
 * FocusedTileProvider sharing the one MapTileCache given at construction. IndoorTileOverlay
 * depends on this when it casts the attached strategy.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.focus.FocusedTileProvider;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.tiles.StrategyFactory;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.geometry.LayerType;

final class TileSourceWrapper implements StrategyFactory {
    private final StrategyFactory factory;
    private final MapTileCache cache;

    public TileSourceWrapper(StrategyFactory factory, int tiltLimit, MapTileCache cache) {
        this.factory = factory;
        this.cache = cache;
    }

    @Override
    public final TileStrategy createStrategy(LayerType layer, int maxTiles, boolean allowExpired) {
        // Layer, limit and expiry flag are passed to the wrapped factory unchanged.
        TileStrategy strategy = factory.createStrategy(layer, maxTiles, allowExpired);
        return new FocusedTileProvider(strategy, cache);
    }
}
