/*
 * Posted by ScrollUpdateListener to run later: it pauses the append-time stopwatch first and only
 * then invokes the controller's onRefresh callback.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

final class DeferredRunnable implements Runnable {
    private final ScrollUpdateListener listener;

    DeferredRunnable(ScrollUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((StopwatchLogEvent) listener.controller.clearcutLogger.get(SearchStats.searchListResultsAppendTime)).pause();
        listener.controller.onRefresh.run();
    }
}
