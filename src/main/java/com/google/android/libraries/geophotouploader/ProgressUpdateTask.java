/*
 * On a background thread, logs a wait-for-Wi-Fi event for each task, then stops all uploads
 * without logging a user cancellation. It marks the service as not running and refreshes the
 * notification with the counts taken beforehand.
 */
package com.google.android.libraries.geophotouploader;

import android.os.AsyncTask;

import com.google.android.libraries.geophotouploader.fingerprint.CategorizedStrings;
import com.google.photos.upload.UploadOptions;

final class ProgressUpdateTask
extends
AsyncTask {
    @Override
    protected final Object doInBackground(Object[] params)
    {
        // The counts are read before finishAll runs, because finishAll clears every set in
        // uploadState and would leave them at zero.
        CategorizedStrings categorizedStrings = this.service.uploadManager.uploadState;
        int i = categorizedStrings.typeOneStrings.size();
        int j = categorizedStrings.typeTwoStrings.size();
        categorizedStrings = this.service.uploadManager.uploadState;
        int k = categorizedStrings.typeTwoStrings.size();
        this.service.uploadManager.onAction(UploadOptions.WAIT_FOR_WIFI);
        this.service.uploadManager.finishAll(false);
        this.service.running = false;
        this.service.notificationHelper.update(j + i, k);
        return null;
    }

    private final UploadService service;

    ProgressUpdateTask(UploadService paramUploadService) {
        this.service = paramUploadService;
    }

    }
