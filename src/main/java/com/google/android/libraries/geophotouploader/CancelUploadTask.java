/*
 * Cancels every upload on a background thread: finishAll(true) logs a user cancellation for each
 * running or pending task and cancels it, and then the service is marked as not running.
 */
package com.google.android.libraries.geophotouploader;

import android.os.AsyncTask;

final class CancelUploadTask extends AsyncTask {
    private final UploadService service;

    @Override
    protected final Object doInBackground(Object[] params)
    {
        this.service.uploadManager.finishAll(true);
        this.service.running = false;
        return null;
    }

    CancelUploadTask(UploadService paramUploadService) {
        this.service = paramUploadService;
    }
}
