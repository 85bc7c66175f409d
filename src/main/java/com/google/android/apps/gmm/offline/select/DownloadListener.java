/*
 * Relays download start and finish from the offline manager to the controller's executor as
 * ManualDownloadStartedTask and DownloadSaveFailedTask, so neither callback does the UI work
 * itself.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.offline.manager.DownloadStateListener;

final class DownloadListener implements DownloadStateListener {

    /**
     * Public so the posted tasks can reach the controller's state through this listener.
     */
    public final OfflineSelectionController controller;

    DownloadListener(OfflineSelectionController controller) { this.controller = controller; }

    @Override
    public final void onDownloadStarted() {controller.executor.execute(new ManualDownloadStartedTask(this));}

    @Override
    public final void onDownloadFinished(boolean success) {controller.executor.execute(new DownloadSaveFailedTask(this, success));}

}
