/*
 * Task that LocationHistoryCallback posts to the UI thread; when run, it unbinds that callback's
 * debug model through CurvularViews.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class ViewRefreshRunnable implements Runnable {
    private final LocationHistoryCallback parent;
    private final DefaultBase view;

    @Override
    public final void run() {
        // Goes through the parent callback to reach the model, so the model is the one that was
        // just appended to.
        CurvularViews.unbind(parent.settings);
    }

    ViewRefreshRunnable(LocationHistoryCallback parent, DefaultBase view) {
        this.parent = parent;
        this.view = view;
    }
}
