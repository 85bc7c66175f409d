/*
 * Builds click actions that send a tapped route step to a ViewportListener.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.ViewportListener;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

final class StepClickFactory implements ClickActionFactory {
    private final ViewportListener callback;

    StepClickFactory(ViewportListener callback) {
        this.callback = callback;
    }

    /**
     * The index is ignored; every call returns a new runnable that holds the given step.
     */
    @Override
    public final Runnable createAction(RouteStep routeStep, int index) {
        return new StepClickRunnable(callback, routeStep);
    }
}
