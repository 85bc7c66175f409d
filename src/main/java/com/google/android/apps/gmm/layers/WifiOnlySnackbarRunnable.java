/*
 * Runnable that passes the wi-fi-only-on message to the Snackbar library calls, anchored to the
 * activity's root content view.
 */
package com.google.android.apps.gmm.layers;

import android.support.design.widget.Snackbar;

import com.google.android.apps.maps.R;

final class WifiOnlySnackbarRunnable implements Runnable {
    private final LayerItemDependencies dependencies;

    WifiOnlySnackbarRunnable(LayerItemDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final void run() {
        // The view is looked up when the task runs, so the activity's layout must already be set
        // by then.
        Snackbar.a(this.dependencies.fragment.findViewById(android.R.id.content), R.string.WIFI_ONLY_TURNED_ON, 0).d();
    }
}
