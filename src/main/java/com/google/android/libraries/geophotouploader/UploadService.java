package com.google.android.libraries.geophotouploader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that runs photo uploads. Clients bind to it in-process and run an UploadAction
 * against it through ServiceBindingConnection.
 */
public final class UploadService extends Service {
  /** True while uploads are being processed; cleared once they are finished or cancelled. */
  public volatile boolean running;
  /** Set by the first stop or cancel request, so later ones do nothing. */
  public volatile boolean stopping;

  @Override
  public IBinder onBind(Intent intent) {
    return new UploadBinder(this);
  }
}
