/*
 * Binder that exposes the UploadService instance to bound clients; ServiceBindingConnection reads
 * its service field.
 */
package com.google.android.libraries.geophotouploader;

import android.os.Binder;

final class UploadBinder extends Binder
{
  public final UploadService service;

    UploadBinder(UploadService paramUploadService) {
        this.service = paramUploadService;
    }

}
