/*
 * Holds the arguments of a saved-queue prefetch so that message 3 can carry them and be re-posted
 * on failure.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchCallback;
import com.google.protos.maps.api.tiles.PrefetchType;

import java.util.Queue;

final class PrefetchRequest {
    public final PrefetchCallback callback;
    public final LayerType layer;
    public final PrefetchType type;
    public final Queue<TileCoord> queue;
    /**
     * Attempts left after the current one. savePrefetchQueue starts at 3, and each failed dispatch
     * re-posts with one less, until 0 ends in a failure result.
     */
    public final int retries;

    PrefetchRequest(PrefetchType type, Queue<TileCoord> queue, PrefetchCallback callback, LayerType layer, int retries) {
        this.type = type;
        this.queue = queue;
        this.callback = callback;
        this.layer = layer;
        this.retries = retries;
    }
}
