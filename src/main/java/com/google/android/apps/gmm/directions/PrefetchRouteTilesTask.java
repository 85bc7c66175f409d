/*
 * Computes the tile IDs along a saved route, narrowing the zoom range until the list is small
 * enough, records the chosen strategy and tile counts in Clearcut counters, and starts the first
 * prefetch. The task runs on the background thread pool, acquires the secondary cache before
 * prefetching, and hands a PrefetchSaveListener the optional zoom 14 to 17 tiles for a later pass.
 * Each failure or over-limit path passes the callback, when non-null, to a SavedRouteManager
 * static on the UI thread and posts a toast through the activity.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.api.SaveRouteListener;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ResultCodes;
import com.google.android.apps.gmm.util.metrics.SaveRouteStats;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.common.c.gu;
import com.google.mobilemaps.proto.messages.enums.PrefetchType;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Set;

final class PrefetchRouteTilesTask implements Runnable {
    /**
     *  The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * The route being tilecached.
     */
    private final DirectionsRequest route;

    /**
     * The callback to invoke when all work for saving routes is complete.
     */
    private final SaveRouteListener callback;

    /**
     * Whether to also prefetch the tiles of zoom levels 14 to 17 for the route.
     */
    private final boolean includeExtraTiles;

    /**
     * Chooses the tiles, records metrics, then either starts the prefetch or rejects the route; it
     * returns before the prefetch finishes, so the outcome arrives later through
     * PrefetchSaveListener.
     */
    @Override
    public final void run() {
        SavedRouteManager controller = this.controller;
        DirectionsRequest route = this.route;
        SaveRouteListener callback = this.callback;
        boolean includeExtraTiles = this.includeExtraTiles;
        ThreadType.BACKGROUND_THREADPOOL.assertOnThread(true);
        // strategy ends up naming the zoom range used: firstCode for 12 to 15, secondCode for 12
        // to 14, thirdCode for zoom 14 alone.
        int strategy = ResultCodes.firstCode;
        Set<Long> tileSet = RouteConverter.getTiles(route, 12, 15);
        LinkedList<Long> tiles = new LinkedList<Long>();
        gu.a(tiles, tileSet);
        // Fall back to fewer zoom levels while the route needs too many tiles.
        if (tiles.size() > 300) {
            tileSet = RouteConverter.getTiles(route, 12, 14);
            tiles = new LinkedList<>();
            gu.a(tiles, tileSet);
            strategy = ResultCodes.secondCode;
        }
        // Example: 900 tiles at 12 to 15 and 420 at 12 to 14 fall through to zoom 14 alone; if
        // that yields 450 the route still proceeds under thirdCode, while 700 would exceed the 600
        // limit below.
        if (tiles.size() > 300) {
            tileSet = RouteConverter.getTiles(route, 14, 14);
            tiles = new LinkedList<>();
            gu.a(tiles, tileSet);
            strategy = ResultCodes.thirdCode;
        }
        // All four counters come from the same provider; each update below is skipped when the
        // counter's field is null.
        ClearcutCounter tileCacheStrategy = (ClearcutCounter) controller.cacheProvider.get()
                .counter(SaveRouteStats.saveRouteTileCacheStrategy);
        ClearcutCounter tileCacheCount = (ClearcutCounter) controller.cacheProvider.get()
                .counter(SaveRouteStats.saveRouteVectorTileCount);
        ClearcutCounter satelliteCacheStrategy = (ClearcutCounter) controller.cacheProvider.get()
                .counter(SaveRouteStats.saveRouteSatelliteTileCacheStrategy);
        ClearcutCounter satelliteCacheCount = (ClearcutCounter) controller.cacheProvider.get()
                .counter(SaveRouteStats.saveRouteSatelliteTileCount);
        // The 600 cap can only be exceeded after the zoom-14-only fallback, because a list that
        // avoided that fallback holds at most 300 entries.
        if (tiles.size() <= 600) {
            int strategyBucket = ResultCodes.toZeroBased(strategy);
            i_2 strategyHistogram = tileCacheStrategy.counter;
            if (strategyHistogram != null) {
                strategyHistogram.a(strategyBucket, 1L);
            }
            int tileCount = tiles.size();
            i_2 countHistogram = tileCacheCount.counter;
            if (countHistogram != null) {
                countHistogram.a(tileCount, 1L);
            }
            LinkedList<Long> extraTiles = new LinkedList<>();
            // Without extra tiles the satellite strategy records sixthCode and the list stays
            // empty, so PrefetchSaveListener finishes after the first pass.
            if (!includeExtraTiles) {
                int extraBucket = ResultCodes.toZeroBased(ResultCodes.sixthCode);
                i_2 extraHistogram = satelliteCacheStrategy.counter;
                if (extraHistogram != null) {
                    extraHistogram.a(extraBucket, 1L);
                }
            } else {
                extraTiles.addAll(RouteConverter.getTiles(route, 14, 17));
                // More than 600 extra tiles are dropped entirely under fourthCode rather than
                // trimmed, and the count recorded is then 0; otherwise fifthCode and the real size
                // are recorded.
                if (extraTiles.size() > 600) {
                    extraTiles.clear();
                    int extraBucket = ResultCodes.toZeroBased(ResultCodes.fourthCode);
                    i_2 extraHistogram = satelliteCacheStrategy.counter;
                    if (extraHistogram != null) {
                        extraHistogram.a(extraBucket, 1L);
                    }
                } else {
                    int extraBucket = ResultCodes.toZeroBased(ResultCodes.fifthCode);
                    i_2 extraHistogram = satelliteCacheStrategy.counter;
                    if (extraHistogram != null) {
                        extraHistogram.a(extraBucket, 1L);
                    }
                }
                int extraTileCount = extraTiles.size();
                i_2 extraCountHistogram = satelliteCacheCount.counter;
                if (extraCountHistogram != null) {
                    extraCountHistogram.a(extraTileCount, 1L);
                }
            }
            // The secondary cache is held while the prefetch runs; PrefetchSaveListener releases
            // it when the result arrives.
            controller.getSecondaryCache().acquire();
            try {
                controller.prefetcher.prepare("str");
                controller.prefetcher.prefetch(PrefetchType.PREFETCH_SAVE_THIS_ROUTE, tiles,
                        new PrefetchSaveListener(controller, extraTiles, callback), LayerType.BASE, "str");
            } catch (IOException e) {
                tiles.size();
                // A failure to start the prefetch passes the callback to completeRoute and shows
                // the pin-failed toast, as the listener's generic failure path does.
                if (callback != null) {
                    controller.executor.execute(() -> SavedRouteManager.completeRoute(callback), ThreadType.UI_THREAD);
                }
                controller.activity.runOnUiThread(new ToastShowRunnable(controller, R.string.SAVE_ROUTE_TILE_PIN_FAILED_TOAST));
            }
        } else {
            // An over-limit route never starts a prefetch: the callback goes to cancelRoute, a
            // toast reports the limit, and metrics record fourthCode with a tile count of 0.
            if (callback != null) {
                controller.executor.execute(() -> SavedRouteManager.cancelRoute(callback), ThreadType.UI_THREAD);
            }
            controller.activity.runOnUiThread(new ToastShowRunnable(controller, R.string.SAVE_ROUTE_TILE_COUNT_OVER_LIMIT_TOAST));
            int strategyBucket = ResultCodes.toZeroBased(ResultCodes.fourthCode);
            i_2 strategyHistogram = tileCacheStrategy.counter;
            if (strategyHistogram != null) {
                strategyHistogram.a(strategyBucket, 1L);
            }
            i_2 countHistogram = tileCacheCount.counter;
            if (countHistogram != null) {
                countHistogram.a(0L, 1L);
            }
        }
    }

    /**
     * @param controller the owning object.
     * @param route the route being tilecached.
     * @param callback the callback to invoke when all work for saving routes is complete.
     * @param includeExtraTiles whether to also prefetch the tiles of zoom levels 14 to 17 for the route.
     */
    PrefetchRouteTilesTask(SavedRouteManager controller, DirectionsRequest route, SaveRouteListener callback, boolean includeExtraTiles) {
        this.controller = controller;
        this.route = route;
        this.callback = callback;
        this.includeExtraTiles = includeExtraTiles;
    }
}
