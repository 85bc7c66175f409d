/*
 * Stops uploads on an UploadService through one shared instance. The first call sets the stopping
 * flag, shows a "stopping" status, schedules the periodic check through removeListener when
 * schedulePeriodicCheck is set, and runs a ProgressUpdateTask.
 */
package com.google.android.libraries.geophotouploader;

import com.google.android.apps.maps.R;
import com.google.android.libraries.geophotouploader.config.GpuConfig;

final class StopUploadAction implements UploadAction {
    public static final UploadAction INSTANCE;

    static {
        INSTANCE = new StopUploadAction();
    }

    private StopUploadAction() {
    }

    @Override
    public final void apply(UploadService uploadService) {
        // Repeat calls do nothing while stopping is already true, so only one ProgressUpdateTask
        // starts per stop.
        if (!uploadService.stopping) {
            uploadService.stopping = true;
            uploadService.notifier.showStatus(uploadService.getResources().getString(R.string.STOPPING_UPLOADS_TITLE), true);
            GpuConfig gpuConfig = uploadService.config;
            if (gpuConfig.schedulePeriodicCheck) {
                uploadService.scheduler.removeListener(gpuConfig);
            }
            new ProgressUpdateTask(uploadService).execute(new Void[0]);
        }
    }
}
