/*
 * Base for tile strategies that holds the layer scheme and the tile cache, plus the view key,
 * generation counter and distance comparator that subclasses update while collecting tiles.
 * Translation and resolution both ask the cache for the level map at the given point for this
 * scheme.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLevelMap;

public abstract class AbstractTileStrategy implements TileStrategy {
    public final LayerType tileScheme;
    public long lastViewKey = 0;
    public long generation = 0;
    public final MapTileCache tileProvider;
    public final TileDistanceComparator comparator = new TileDistanceComparator();

    public AbstractTileStrategy(LayerType tileScheme, MapTileCache tileProvider) {
        this.tileScheme = tileScheme;
        this.tileProvider = tileProvider;
    }

    @Override // com.google.android.apps.gmm.map.internal.tiles.TileStrategy
    @RuntimeMarker
    public final TileCoord translateTile(TileCoord tile, WorldPoint key) {
        TileLevelMap levels = this.tileProvider.getLevelMap(key, this.tileScheme);
        int targetZoom = -1;
        // A zoom that is negative or past the end of the table has no entry, so targetZoom stays
        // -1 and null is returned. If zoom 14 maps to 12, the result is tile.getAncestor(12).
        if (tile.zoom >= 0 && tile.zoom < levels.tileLevelByZoom.length) {
            targetZoom = levels.tileLevelByZoom[tile.zoom];
        }
        if (targetZoom < 0) {
            return null;
        }
        return tile.getAncestor(targetZoom);
    }

    @Override // com.google.android.apps.gmm.map.internal.tiles.TileStrategy
    public final float getResolution(WorldPoint key) {
        return this.tileProvider.getLevelMap(key, this.tileScheme).resolution;
    }
}
