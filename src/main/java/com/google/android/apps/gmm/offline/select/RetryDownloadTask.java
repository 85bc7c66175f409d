/*
 * Runs downloadRegion again with the current region name; DownloadStatusCallback registers it as
 * an apply listener on the storage settings dialog.
 */
package com.google.android.apps.gmm.offline.select;

final class RetryDownloadTask implements Runnable {

    private final OfflineSelectionController controller;

    RetryDownloadTask(OfflineSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        OfflineSelectionController controller = this.controller;
        controller.downloadRegion(controller.regionName);
    }
}
