/*
 * Runs the prefetch steps on the prefetcher's looper thread, chosen by message code. Code 0 loads
 * the pending tiles and the last finish time. Code 1 starts an area prefetch around the pending
 * in-view tiles. Code 2 fetches the next batch of a job. Code 3 dispatches a saved queue, with
 * retries. TilePrefetcher posts codes 0, 1 and 3, and its dispatchPrefetch posts code 2.
 * TileFetchCallback posts code 2 again after each full batch, so a job advances batch by batch.
 * All state lives in fields of the TilePrefetcher, and since one looper runs every message, these
 * steps never overlap each other.
 */
package com.google.android.apps.gmm.map.prefetch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.cache.LayerStore;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchCallback;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchResult;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.protos.maps.api.tiles.PrefetchType;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

final class PrefetchHandler extends Handler {
    private final TilePrefetcher prefetcher;

    public PrefetchHandler(TilePrefetcher prefetcher, Looper looper) {
        super(looper);
        this.prefetcher = prefetcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        TilePrefetcher tilePrefetcher;
        switch (msg.what) {
            case 0:
                tilePrefetcher = this.prefetcher;
                // Message 0 is posted first by the constructor, so the pending tiles are set up
                // before any prefetch message is handled.
                tilePrefetcher.pendingTiles.initialize();
                PreferenceStore preferences = tilePrefetcher.preferences;
                SettingKey key = SettingKey.lastTilePrefetchFinished;
                long time;
                // When the key is not syncable the time stays 0, which the interval check in
                // prefetch treats as no recent prefetch.
                if (key.isSyncable()) {
                    time = preferences.getLong(key.toString(), 0L);
                } else {
                    time = 0L;
                }
                // A stored time that is not in the past is discarded.
                tilePrefetcher.lastPrefetchTime = time >= tilePrefetcher.clock.currentTimeMillis() ? 0 : time;
                return;
            case 1:
                tilePrefetcher = this.prefetcher;
                PrefetchCallback callback = (PrefetchCallback) msg.obj;
                // Copied into a new list because MultiZoomTileQueue reverses its input in place,
                // which would otherwise reorder the pending tiles' own collection.
                Vector<TileCoord> inViewTiles = new Vector<>();
                inViewTiles.addAll(tilePrefetcher.pendingTiles.getTiles());
                // No tiles in view counts as success, and a null callback is allowed on this path.
                if (inViewTiles.isEmpty()) {
                    if (callback != null) {
                        callback.onResult(PrefetchResult.SUCCESS);
                        return;
                    }
                    return;
                } else {
                    // Area prefetches always use the base layer and are capped at maxAreaTiles
                    // distinct tiles. While dispatchPrefetch waits for readiness, the other
                    // messages on this looper wait too.
                    tilePrefetcher.dispatchPrefetch(PrefetchType.PREFETCH_AREA, new MultiZoomTileQueue(inViewTiles, tilePrefetcher.configProvider.getPrefetcherSettingsParameters().maxAreaTiles), tilePrefetcher.tileStore.getLayerStore(LayerType.BASE), callback);
                    return;
                }
            case 2:
                PrefetchJob job = (PrefetchJob) msg.obj;
                tilePrefetcher = this.prefetcher;
                TileSource src = job.tiles;
                // The store is looked up again by the job's layer type rather than taken from the
                // job.
                LayerStore layerStore = tilePrefetcher.tileStore.getLayerStore(job.layerStore.getLayerType());
                PrefetchType type = job.type;
                // Only offline-map and saved-route jobs skip the store's requested delay.
                if (!(type.equals(PrefetchType.PREFETCH_OFFLINE_MAP) || type.equals(PrefetchType.PREFETCH_SAVE_THIS_ROUTE))) {
                    // Waits until the store reports no delay. An interrupt only ends the current
                    // sleep early, after which the delay is checked again.
                    while (true) {
                        long delay = layerStore.getDelayMillis();
                        if (delay <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                        }
                    }
                }
                List<TileCoord> toPrefetch = new ArrayList<>();
                // The job budget only gates whether a batch starts. At zero or below, nothing is
                // taken and the empty batch below finishes the job.
                if (job.remaining > 0) {
                    while (true) {
                        // A batch holds at most 32 tiles that need fetching. Tiles already in the
                        // store are skipped without counting, so one batch can take far more than
                        // 32 from the source.
                        if (toPrefetch.size() >= 32) {
                            break;
                        }
                        TileCoord coord = src.next();
                        if (coord == null) {
                            break;
                        } else if (!layerStore.hasTile(coord)) {
                            toPrefetch.add(coord);
                        }
                    }
                }
                // The callback counts this batch down and posts message 2 again when all of it has
                // loaded.
                TileFetchCallback cb = new TileFetchCallback(tilePrefetcher, toPrefetch.size(), job);
                for (int i = 0; i < toPrefetch.size(); i++) {
                    layerStore.fetchTile(toPrefetch.get(i), cb, type);
                }
                // An empty batch means the source is drained, the budget is spent, or every tile
                // is already stored. Only here is the finish time recorded, in memory and, for a
                // syncable key, in preferences. A non-empty batch leaves reporting to the
                // callback.
                if (toPrefetch.size() == 0) {
                    tilePrefetcher.lastPrefetchTime = tilePrefetcher.clock.currentTimeMillis();
                    PreferenceStore store = tilePrefetcher.preferences;
                    SettingKey finishedKey = SettingKey.lastTilePrefetchFinished;
                    long finishedTime = tilePrefetcher.lastPrefetchTime;
                    if (finishedKey.isSyncable()) {
                        store.sharedPreferences.edit().putLong(finishedKey.toString(), finishedTime).apply();
                    }
                    job.callback.onResult(PrefetchResult.SUCCESS);
                    return;
                }
                return;
            case 3:
                PrefetchRequest req = (PrefetchRequest) msg.obj;
                PrefetchType requestType = req.type;
                Queue<TileCoord> queue = req.queue;
                PrefetchCallback requestCallback = req.callback;
                LayerType layer = req.layer;
                int retries = req.retries;
                // Offline-map requests need both the prefetcher setting and the feature flag
                // switched on.
                if (requestType.equals(PrefetchType.PREFETCH_OFFLINE_MAP)) {
                    tilePrefetcher = this.prefetcher;
                    if (!tilePrefetcher.configProvider.getPrefetcherSettingsParameters().offlineMapsEnabled || !tilePrefetcher.configProvider.getEnableFeatureParameters().offlineMaps) {
                        requestCallback.onResult(PrefetchResult.DISABLED);
                        return;
                    }
                }
                // dispatchPrefetch returns false only after a readiness timeout or interrupt, and
                // it has already reported TIMEOUT to the callback by then. The queue is untouched,
                // so a retry 50 ms later sends the same tiles.
                if (!this.prefetcher.dispatchPrefetch(requestType, new TileQueueSource(queue), this.prefetcher.tileStore.getLayerStore(layer), requestCallback)) {
                    if (retries > 0) {
                        sendMessageDelayed(obtainMessage(3, new PrefetchRequest(requestType, queue, requestCallback, layer, retries - 1)), 50);
                        return;
                    } else if (requestCallback != null) {
                        requestCallback.onResult(6);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
