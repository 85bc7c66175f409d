/*
 * Builds a queue of tiles to prefetch around a list of in-view tiles and hands them out one at a
 * time through the TileSource methods. The constructor does all the work. For each in-view tile
 * and each of nine fixed zoom levels, it scales the tile's x and y to that zoom and takes a square
 * of tiles centred on the result. It wraps coordinates that fall off the grid and queues each tile
 * not seen before, until a cap on distinct tiles is reached. After that, next only polls the
 * concurrent queue and remaining only reads its size.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MultiZoomTileQueue implements TileSource {
    /**
     * Radii pair with zoomLevels by index. A radius r gives 2r-1 tiles per side, so r = 2 gives a
     * 3x3 block of 9 tiles and r = 8 gives a 15x15 block of 225.
     */
    private static int[] tileRadii = new int[]{2, 2, 2, 2, 3, 4, 4, 6, 8};
    private static int[] zoomLevels = new int[]{2, 4, 6, 8, 10, 11, 12, 13, 14};
    private final ConcurrentLinkedQueue<TileCoord> tileQueue = new ConcurrentLinkedQueue<>();

    // Queues the tiles around each in-view tile at every zoom level, up to maxTilesTotal distinct tiles.
    MultiZoomTileQueue(List<TileCoord> inViewTiles, int maxTilesTotal) {
        int i;
        int zl;
        // Reverses the caller's list in place, so tiles around the last in-view tile are queued
        // first and win when the cap is reached.
        Collections.reverse(inViewTiles);
        // Deduplicates tiles across in-view tiles and zoom levels, and its size is what the cap is
        // checked against.
        Set<TileCoord> tileSet = new HashSet<>();
        for (TileCoord inViewTile : inViewTiles) {
            ConcurrentLinkedQueue<TileCoord> queue = this.tileQueue;
            // Both arrays are read with the same index, so their lengths must match.
            if (tileRadii.length != zoomLevels.length) {
                throw new IllegalArgumentException();
            }
            for (i = 0; i < zoomLevels.length; i++) {
                zl = zoomLevels[i];
                int r = tileRadii[i];
                // Example: an in-view tile at zoom 12 with x = 1000, at zl = 10 with r = 3, scales
                // to floor(1000 / 4) = 250, so xmin = 248 and xmax = 252. At zl = 14 it scales to
                // 4000, its first child.
                int xmin = (((int) Math.floor(((double) inViewTile.x) * Math.pow(2.0d, (double) (zl - inViewTile.zoom)))) - r) + 1;
                int xmax = ((r + ((int) Math.floor(((double) inViewTile.x) * Math.pow(2.0d, (double) (zl - inViewTile.zoom)))))) - 1;
                int ymin = (((int) Math.floor(((double) inViewTile.y) * Math.pow(2.0d, (double) (zl - inViewTile.zoom)))) - r) + 1;
                int ymax = ((r + ((int) Math.floor(((double) inViewTile.y) * Math.pow(2.0d, (double) (zl - inViewTile.zoom)))))) - 1;
                // np is the grid width at zl and is used for the wrap: at zl = 2, np is 4, so x =
                // -1 becomes (-1 % 4) + 4 = 3 and x = 5 becomes 1.
                int np = 1 << zl;
                for (int x = xmin; x <= xmax; x++) {
                    for (int y = ymin; y <= ymax; y++) {
                        // Coordinates outside the grid wrap around.
                        TileCoord tile = new TileCoord(zl, x < 0 ? (x % np) + np : x % np, y < 0 ? (y % np) + np : y % np);
                        // Once maxTilesTotal tiles are held, the loops still run but add nothing.
                        // A cap of zero or less queues no tiles.
                        if (!tileSet.contains(tile) && tileSet.size() < maxTilesTotal) {
                            tileSet.add(tile);
                            queue.add(tile);
                        }
                    }
                }
            }
        }
        this.tileQueue.size();
    }

    @Override
    @f.a.a_2
    public final TileCoord next() {
        // Returns null once empty, which PrefetchHandler reads as the end of the source.
        return this.tileQueue.poll();
    }

    @Override
    public final int remaining() {
        return this.tileQueue.size();
    }

    @Override
    public final int initialCount() {
        return 0;
    }
}
