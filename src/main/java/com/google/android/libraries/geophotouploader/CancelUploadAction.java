/*
 * Cancels uploads on an UploadService through one shared, stateless instance. The first call marks
 * the service as stopping, shows a "cancelling" status, may tell the scheduler to disconnect the
 * periodic check, and starts a CancelUploadTask.
 */
package com.google.android.libraries.geophotouploader;

import com.google.android.apps.maps.R;
import com.google.android.libraries.geophotouploader.config.GpuConfig;

final class CancelUploadAction implements UploadAction {
    public static final UploadAction INSTANCE;

    static {
        INSTANCE = new CancelUploadAction();
    }

    private CancelUploadAction() {
    }

    @Override
    public final void apply(UploadService uploadService) {
        // The stopping flag turns repeat calls into no-ops, so at most one CancelUploadTask starts
        // until something clears the flag.
        if (!uploadService.stopping) {
            uploadService.stopping = true;
            uploadService.notifier.showStatus(uploadService.getResources().getString(R.string.CANCELLING_UPLOADS_TITLE), true);
            GpuConfig gpuConfig = uploadService.config;
            // Both flags must be set before the scheduler is disconnected.
            if (gpuConfig.schedulePeriodicCheck && gpuConfig.cancelPeriodicCheckOnCancel) {
                uploadService.scheduler.onDisconnected();
            }
            new CancelUploadTask(uploadService).execute(new Void[0]);
        }
    }
}
