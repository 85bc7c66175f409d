/*
 * Wraps a caller's queue as a TileSource that drains it by polling, remembering its size at
 * construction.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Queue;

final class TileQueueSource implements TileSource {
    private final int initialSize;
    private final Queue<TileCoord> queue;

    TileQueueSource(Queue<TileCoord> queue) {
        this.queue = queue;
        // Captured once, so later polls do not change initialCount.
        this.initialSize = queue.size();
    }

    @Override
    @f.a.a_2
    public final TileCoord next() {
        // Removes the tile from the caller's queue and returns null when it is empty, which ends a
        // batch.
        return this.queue.poll();
    }

    @Override
    public final int remaining() {
        return this.queue.size();
    }

    @Override
    public final int initialCount() {
        return this.initialSize;
    }
}
