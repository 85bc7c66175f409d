/*
 * Follows the tiles of one batch as the layer store reports them, counting down both the batch and
 * the job budget. On the first error it reports the matching code once and ignores every result
 * after that. When the whole batch has loaded, it reports success if the source is empty.
 * Otherwise it posts message 2 for the next batch, after 50 ms for offline-map and saved-route
 * jobs or 1000 ms for others. The callback method is synchronized, so concurrent results cannot
 * interleave their count updates.
 */
package com.google.android.apps.gmm.map.prefetch;

import android.os.Message;

import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchCallback;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchResult;
import com.google.protos.maps.api.tiles.PrefetchType;

final class TileFetchCallback implements CacheEntry {
    private final PrefetchCallback callback;
    private boolean failed;
    private final PrefetchJob job;
    /**
     * Tiles in this batch not yet reported, starting at the batch size.
     */
    private int pending;
    private final TilePrefetcher prefetcher;

    public TileFetchCallback(TilePrefetcher prefetcher, int pending, PrefetchJob job) {
        this.prefetcher = prefetcher;
        this.pending = pending;
        this.job = job;
        this.callback = job.callback;
    }

    @Override
    public final synchronized void onTileLoaded(TileCoord coord, TileLoadResult result, @f.a.a_2 TileLayer layer, @f.a.a_2 TileLayer previousLayer) {
        // Tiles not found locally are ignored, as is everything after the first failure.
        if (!result.equals(TileLoadResult.NOT_FOUND_LOCALLY) && !this.failed) {
            this.pending--;
            // Example: with a budget of 40, a first batch of 32 leaves 8, so a second batch still
            // starts and may take 32 more, leaving -24. The third batch is then empty and ends the
            // job with success.
            this.job.remaining--;
            int error;
            if (result.equals(TileLoadResult.IO_ERROR)) {
                error = PrefetchResult.IO_ERROR;
            } else if (result.equals(TileLoadResult.NOT_OFFLINEABLE)) {
                error = PrefetchResult.NOT_OFFLINEABLE;
            } else if (result.equals(TileLoadResult.NETWORK_ERROR)) {
                error = PrefetchResult.NETWORK_ERROR;
            } else {
                // Every other result, including a successful load, maps to 0, meaning no error.
                error = 0;
            }
            if (error == 0) {
                PrefetchCallback progressCallback = this.callback;
                this.job.tiles.remaining();
                progressCallback.onDone();
                if (this.pending == 0) {
                    // Only an empty source ends the job here. A spent budget ends it in the
                    // handler through an empty batch.
                    if (this.job.tiles.remaining() == 0) {
                        this.callback.onResult(PrefetchResult.SUCCESS);
                    } else {
                        PrefetchType type = this.job.type;
                        boolean highPriority = type.equals(PrefetchType.PREFETCH_OFFLINE_MAP) || type.equals(PrefetchType.PREFETCH_SAVE_THIS_ROUTE);
                        long delay = highPriority ? 50L : 1000L;
                        // Schedule the next batch of the same job.
                        Message message = this.prefetcher.handler.obtainMessage(2, this.job);
                        this.prefetcher.handler.sendMessageDelayed(message, delay);
                    }
                }
            } else {
                // Latched, so later results for this batch are ignored and no further batch is
                // posted.
                this.failed = true;
                this.callback.onResult(error);
            }
        }
    }
}
