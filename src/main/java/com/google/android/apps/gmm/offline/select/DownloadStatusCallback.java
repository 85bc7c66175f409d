/*
 * Receives the OfflineSettingsSource from the settings future that secondaryText waits on. With no
 * source, or no need to show storage settings, it goes straight to downloadRegion; otherwise it
 * shows the storage dialog and registers RetryDownloadTask so applying the dialog runs
 * downloadRegion again.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.offline.settingsui.StorageSettingsController;
import com.google.android.apps.gmm.offline.storage2.OfflineSettingsSource;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class DownloadStatusCallback implements ResultCallback {

    private final OfflineSelectionController controller;

    DownloadStatusCallback(OfflineSelectionController controller) { this.controller = controller;}

    @Override
    public final void onResult(Object object) {
        OfflineSettingsSource settings = (OfflineSettingsSource) object;
        if (settings == null || !settings.shouldShowStorageSettings()) {
            controller.downloadRegion(controller.regionName);
        } else {
            StorageSettingsController settingsDialog = settings.buildSettingsDialog();
            RetryDownloadTask retryDownload = new RetryDownloadTask(controller);
            settingsDialog.onApplyListeners.add(retryDownload);
            settingsDialog.showDialog();
        }
    }

}
