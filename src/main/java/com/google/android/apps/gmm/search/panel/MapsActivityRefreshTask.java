/*
 * Runnable that resolves the controller's lazy timeline action listener and calls refresh on it
 * when run, not when the task is constructed.
 */
package com.google.android.apps.gmm.search.panel;

public final class MapsActivityRefreshTask implements Runnable {
    private final SearchResultsController controller;

    public MapsActivityRefreshTask(
            SearchResultsController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        (this.controller.mapsActivityProvider.get()).refresh();
    }
}
