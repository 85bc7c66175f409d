/*
 * Click action that reports one route step to a viewport listener.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.ViewportListener;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

final class StepClickRunnable implements Runnable {
    private final ViewportListener callback;
    private final RouteStep step;

    StepClickRunnable(ViewportListener callback, RouteStep step) {
        this.callback = callback;
        this.step = step;
    }

    @Override
    public final void run() {
        // With a null callback, running the action does nothing.
        if (callback != null) {
            callback.onStepSelected(step);
        }
    }
}
