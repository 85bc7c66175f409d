/*
 * Orders tiles with the higher zoom first. Within one zoom, it orders them by Manhattan distance
 * from the tile center to (centerX, centerY), which callers must set before each sort.
 */
package com.google.android.apps.gmm.map.internal.tiles;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Comparator;

public class TileDistanceComparator implements Comparator {
    public int centerX;
    public int centerY;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        TileCoord t1 = (TileCoord) first;
        TileCoord t2 = (TileCoord) second;
        if (t1.zoom != t2.zoom) {
            return t2.zoom - t1.zoom;
        }
        int size = 536870912 >> t1.zoom;
        return (Math.abs((t1.worldX + size) - this.centerX) + Math.abs((t1.worldY + size) - this.centerY)) - (Math.abs((t2.worldX + size) - this.centerX) + Math.abs((t2.worldY + size) - this.centerY));
    }
}
