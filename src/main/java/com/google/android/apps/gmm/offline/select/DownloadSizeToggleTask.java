/*
 * Reconciles the loading flag with the current download, on the executor after a load and only
 * while the fragment is active. A running download clears loading; a missing or not running one
 * sets it. Either flip raises refreshPending and hides the size label, and CurvularViews.unbind is
 * then called with the controller in both cases.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.offline.manager.OfflineDownload;
import com.google.android.libraries.curvular.CurvularViews;

final class DownloadSizeToggleTask implements Runnable {
    private final OfflineSelectionController controller;

    DownloadSizeToggleTask(OfflineSelectionController controller) {this.controller = controller;}

    @Override
    public final void run() {
        OfflineSelectionController controller = this.controller;
        if (controller.fragment.active) {
            OfflineDownload download = controller.currentDownload;
            if (download != null && download.isRunning()) {
                // Only a change of state acts; a repeated call with the same outcome leaves the
                // label and its timer alone.
                if (controller.loading) {
                    controller.loading = false;
                    controller.refreshPending = true;
                    controller.sizeTextView.setVisibility(8);
                    controller.sizeTextView.removeCallbacks(controller.hideSizeTask);
                    // loading was just cleared, so nothing is posted in this branch and the
                    // pending SizeEstimateTask stays cancelled.
                    if (controller.loading) {
                        controller.sizeTextView.postDelayed(controller.hideSizeTask, 500L);
                    }
                }
            } else {
                if (!controller.loading) {
                    controller.loading = true;
                    controller.refreshPending = true;
                    controller.sizeTextView.setVisibility(8);
                    controller.sizeTextView.removeCallbacks(controller.hideSizeTask);
                    // The same steps as hideSizeText: SizeEstimateTask is posted 500 ms out after
                    // any earlier post is cancelled.
                    if (controller.loading) {
                        controller.sizeTextView.postDelayed(controller.hideSizeTask, 500L);
                    }
                }
            }
            CurvularViews.unbind(controller);
        }
    }
}
