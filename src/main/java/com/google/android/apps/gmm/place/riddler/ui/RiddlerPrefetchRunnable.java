/*
 * Prefetches a page for one riddler title and version and stores the result on the controller,
 * where getMarginTop opens it once and then clears it.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerPrefetchRunnable implements Runnable {
    private final RiddlerPageController controller;
    private final String riddlerQuery;
    private final int cardIndex;

    RiddlerPrefetchRunnable(RiddlerPageController riddlerPageController, String str, int i) {
        this.controller = riddlerPageController;
        this.riddlerQuery = str;
        this.cardIndex = i;
    }

    @Override
    public final void run() {
        // Overwrites any earlier prefetch that has not been opened.
        this.controller.prefetchedPage = this.controller.riddlerManagerProvider.get().prefetchPage(this.riddlerQuery, this.cardIndex, com.google.android.apps.gmm.place.riddler.events.RiddlerLaunchSource.PLACE_PAGE_PREFETCH);
    }
}
