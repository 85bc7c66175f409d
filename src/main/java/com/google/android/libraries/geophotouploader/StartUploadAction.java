/*
 * Starts uploads on an UploadService only when its store holds at least one upload. It shows a
 * "starting" status, calls the scheduler's onConnected, and re-enqueues media items when the queue
 * state is not 0. It then schedules the periodic check if the config asks for it, and passes the
 * d_2.J action to the queue only while the mobile network is connected.
 */
package com.google.android.libraries.geophotouploader;

import android.net.NetworkInfo;

import com.google.photos.upload.d_2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.util.ConnectivityChecker;

final class StartUploadAction implements UploadAction {
    public static final UploadAction INSTANCE;

    static {
        INSTANCE = new StartUploadAction();
    }

    private StartUploadAction() {
    }

    @Override
    public final void apply(UploadService uploadService) {
        // When the upload count is zero, nothing happens: no status, no scheduling and no queue
        // action.
        if (((int) uploadService.uploadStore.getUploadCount()) > 0) {
            uploadService.notifier.showStatus(uploadService.getResources().getString(R.string.STARTING_UPLOAD_TITLE), false);
            uploadService.scheduler.onConnected();
            UploadQueue uploadQueue = uploadService.uploadQueue;
            if (uploadQueue.getState() != 0) {
                uploadQueue.enqueueMediaItems();
            }
            GpuConfig gpuConfig = uploadService.config;
            if (gpuConfig.schedulePeriodicCheck) {
                uploadService.scheduler.removeListener(gpuConfig);
            }
            // Network type 0 is the mobile network.
            NetworkInfo networkInfo = new ConnectivityChecker(uploadService).connectivityManager
                    .getNetworkInfo(0);
            // getNetworkInfo returns null on devices with no mobile network, and then the d_2.J
            // action is skipped.
            if (networkInfo != null && networkInfo.isConnected()) {
                uploadService.uploadQueue.onAction(d_2.J);
            }
        }
    }
}
