/*
 * Dialog cancel listener that, once the dialog is cancelled, queues a wi-fi-only snackbar on the
 * shared executor, but only when the restrict-cell-usage preference is set.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class WifiOnlyCancelListener implements DialogInterface.OnCancelListener {
    private final LayerItemDependencies dependencies;

    WifiOnlyCancelListener(LayerItemDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        LayerItemDependencies layerItemDependencies = this.dependencies;
        // An unset preference counts as false, so no snackbar is queued.
        if (layerItemDependencies.preferences.getBoolean(SettingKey.restrictCellUsage, false)) {
            // Queued, not run inline; the runnable reads the activity from the same dependencies.
            layerItemDependencies.executor.execute(new WifiOnlySnackbarRunnable(layerItemDependencies));
        }
    }
}
