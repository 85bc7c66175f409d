/*
 * Contract for choosing tiles for a camera view, which returns a generation number, and for
 * mapping a tile and a point to a tile at the scheme's level.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.List;

public interface TileStrategy {
    float getResolution(WorldPoint worldPoint);

    long collectTiles(MapCamera mapCamera, List<TileCoord> list);

    @RuntimeMarker
    TileCoord translateTile(TileCoord tileCoord, WorldPoint worldPoint);
}
