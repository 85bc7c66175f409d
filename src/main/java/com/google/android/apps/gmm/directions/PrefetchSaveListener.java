/*
 * Reacts to the end of one route-tile prefetch: it releases the secondary cache acquired before
 * the prefetch, then continues with any remaining tiles or reports the outcome. Success with
 * leftover tiles hands them to saveTilesForRoute with the same callback, so the final report comes
 * from that later pass; other outcomes send the callback, when non-null, to a SavedRouteManager
 * static on the UI thread and show a toast.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.api.SaveRouteListener;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

import java.util.LinkedList;

/**
 * Listener for prefetches downloading tiles for a route created by Save This Route.
 */
final class PrefetchSaveListener extends NoOpPrefetchListener {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * The remaining route tiles to store.
     */
    private final LinkedList tiles;

    /**
     * The callback to invoke when this work completes.
     */
    private final SaveRouteListener callback;

    /**
     * @param controller the owning object.
     * @param tiles the remaining route tiles to store.
     * @param callback the callback to invoke when this work completes.
     */
    PrefetchSaveListener(SavedRouteManager controller, LinkedList tiles, SaveRouteListener callback) {
        this.controller = controller;
        this.tiles = tiles;
        this.callback = callback;
    }

    @Override
    public final void onPrefetchResult(int i) {
        // The release happens once, before branching, so every outcome path gives the cache back.
        this.controller.getSecondaryCache().release();
        if (i == PrefetchResult.SUCCESS) {
            // Example: when PrefetchRouteTilesTask passed 250 zoom 14 to 17 tiles, the first
            // success lands here and those 250 go to saveTilesForRoute; an empty list goes
            // straight to the success toast.
            if (!this.tiles.isEmpty()) {
                this.controller.saveTilesForRoute(this.tiles, this.callback);
                return;
            }
            SavedRouteManager controller = this.controller;
            SaveRouteListener callback = this.callback;
            if (callback != null) {
                controller.executor.execute(() -> SavedRouteManager.cancelRoute(callback), ThreadType.UI_THREAD);
            }
            SavedRouteManager controller1 = this.controller;
            controller1.activity.runOnUiThread(new ToastShowRunnable(controller1, R.string.SAVE_ROUTE_SUCCESS_TOAST));
            return;
        } else if (i == PrefetchResult.NOT_OFFLINEABLE) {
            SavedRouteManager controller2 = this.controller;
            SaveRouteListener callback2 = this.callback;
            if (callback2 != null) {
                controller2.executor.execute(() -> SavedRouteManager.cancelRoute(callback2), ThreadType.UI_THREAD);
            }
            SavedRouteManager controller3 = this.controller;
            controller3.executor.execute(new BackgroundSaveTask(controller3), ThreadType.BACKGROUND_THREADPOOL);
            SavedRouteManager controller4 = this.controller;
            controller4.activity.runOnUiThread(new ToastShowRunnable(controller4, R.string.SAVE_ROUTE_SUCCESS_TILES_NOT_OFFLINEABLE_TOAST));
            return;
        } else {
            // Any other result code, including unlisted ones, goes to completeRoute and the
            // pin-failed toast.
            SavedRouteManager controller5 = this.controller;
            SaveRouteListener callback3 = this.callback;
            if (callback3 != null) {
                controller5.executor.execute(() -> SavedRouteManager.completeRoute(callback3), ThreadType.UI_THREAD);
            }
            SavedRouteManager controller6 = this.controller;
            controller6.activity.runOnUiThread(new ToastShowRunnable(controller6, R.string.SAVE_ROUTE_TILE_PIN_FAILED_TOAST));
            return;
        }
    }
}
