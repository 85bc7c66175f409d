/*
 * Receives load and error events from the OfflineDownload that refreshDownloadTask creates. A load
 * marks the controller loaded and, while the fragment is active, schedules DownloadSizeToggleTask
 * on the executor; an error instead shows an unknown-error toast through the executor.
 */
package com.google.android.apps.gmm.offline.select;

import android.app.Activity;

import com.google.android.apps.gmm.offline.manager.OfflineDownloadCallback;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;

import java.util.concurrent.Executor;

final class DownloadProgressListener implements OfflineDownloadCallback {

    private final OfflineSelectionController controller;

    DownloadProgressListener(OfflineSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLoaded() {
        OfflineSelectionController controller = this.controller;
        // Set even when the fragment is inactive, so isVisible stops reporting the first-load
        // state.
        controller.loaded = true;
        if (controller.fragment.active) {
            DownloadSizeToggleTask sizeToggle = new DownloadSizeToggleTask(controller);
            controller.executor.execute(sizeToggle);
        }
    }

    @Override
    public final void onError() {
        OfflineSelectionController controller = this.controller;
        // Nothing is shown for an inactive fragment, and an error changes no controller flags.
        if (controller.fragment.active) {
            Executor exec = controller.executor;
            Activity act = controller.activity;
            String hint = act.getString(R.string.UNKNOWN_ERROR);
            ToastRunnable toastRun = new ToastRunnable(act, hint, 1);
            exec.execute(toastRun);
        }
    }

}
