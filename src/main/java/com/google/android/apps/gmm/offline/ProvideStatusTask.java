/*
 * Runnable that fetches the backends' current Stops and passes them directly to the RouteCallback,
 * with no filtering or null check.
 */
package com.google.android.apps.gmm.offline;

final class ProvideStatusTask implements Runnable {
    private final OfflineManager manager;
    private final RouteCallback callback;

    ProvideStatusTask(OfflineManager offlineManager, RouteCallback routeCallback) {
        this.manager = offlineManager;
        this.callback = routeCallback;
    }

    @Override
    public final void run() {
        this.callback.accept(this.manager.backends.getStops());
    }
}
