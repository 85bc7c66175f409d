/*
 * Carries one prefetch job, made up of its tile source, store, type and callback, together with a
 * tile budget. The job passes between PrefetchHandler, which starts each batch, and
 * TileFetchCallback, which counts the budget down.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.internal.store.cache.LayerStore;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchCallback;
import com.google.protos.maps.api.tiles.PrefetchType;

final class PrefetchJob {
    public final PrefetchCallback callback;
    public final LayerStore layerStore;
    public final TileSource tiles;
    public final PrefetchType type;
    /**
     * Decremented once per counted tile result. The handler starts a new batch only while this is
     * above zero.
     */
    public int remaining;

    public PrefetchJob(PrefetchType type, TileSource tiles, LayerStore layerStore, int remaining, PrefetchCallback callback) {
        this.type = type;
        this.tiles = tiles;
        this.layerStore = layerStore;
        this.remaining = remaining;
        tiles.initialCount();
        this.callback = callback;
    }
}
