package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.api.SaveRouteListener;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

/**
 * Listener for prefetches storing the remaining tiles of a saved route.
 */
final class PrefetchRemoveListener extends NoOpPrefetchListener {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * The callback to invoke when this work completes.
     */
    private final SaveRouteListener callback;

    /**
     * @param controller the owning object.
     * @param callback the callback to invoke when this work completes.
     */
    PrefetchRemoveListener(SavedRouteManager controller, SaveRouteListener callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onPrefetchResult(int i) {
        // Releases the primary cache on every result. The prefetch that reports here must have
        // acquired it exactly once.
        this.controller.getPrimaryCache().release();
        // Only SUCCESS gives the success toast. Every other result, including NOT_OFFLINEABLE,
        // gives the pin-failed toast.
        if (i == PrefetchResult.SUCCESS) {
            SavedRouteManager controller = this.controller;
            SaveRouteListener callback = this.callback;
            if (callback != null) {
                controller.executor.execute(() -> SavedRouteManager.cancelRoute(callback), ThreadType.UI_THREAD);
            }
            SavedRouteManager controller1 = this.controller;
            controller1.activity.runOnUiThread(new ToastShowRunnable(controller1, R.string.SAVE_ROUTE_SUCCESS_TOAST));
            return;
        }
        // The callback is optional; without one, only the toast is shown.
        SavedRouteManager controller2 = this.controller;
        SaveRouteListener callback2 = this.callback;
        if (callback2 != null) {
            controller2.executor.execute(() -> SavedRouteManager.completeRoute(callback2), ThreadType.UI_THREAD);
        }
        SavedRouteManager controller3 = this.controller;
        controller3.activity.runOnUiThread(new ToastShowRunnable(controller3, R.string.SAVE_ROUTE_TILE_PIN_FAILED_TOAST));
    }
}
