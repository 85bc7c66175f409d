/*
 * Stops the upload service by calling stopSelf from an AsyncTask's background method.
 */
package com.google.android.libraries.geophotouploader;

import android.os.AsyncTask;

final class StopServiceTask 
extends
AsyncTask {
    private final UploadService service;

  @Override
  protected final Object doInBackground(Object[] params)
  {
      this.service.stopSelf();
      return null;
  }

    StopServiceTask(UploadService uploadService) {
        this.service = uploadService;
    }
}
