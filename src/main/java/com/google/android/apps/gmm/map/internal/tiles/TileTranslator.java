/*
 * Passes each tile through translateTile for the given point and drops null results. The
 * LinkedHashSet keeps first-seen order and merges tiles that map to the same target.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TileTranslator {
    public static Set<TileCoord> translateTiles(TileStrategy tileStrategy, Set<TileCoord> tiles, WorldPoint key) {
        LinkedHashSet<TileCoord> result = new LinkedHashSet<>();
        for (TileCoord tile : tiles) {
            TileCoord translated = tileStrategy.translateTile(tile, key);
            if (translated != null) {
                result.add(translated);
            }
        }
        return result;
    }
}
