/*
 * Completes a SettableFuture with the Uri that a media scan reports. MediaScanner.scanFile waits
 * on that future for up to five seconds.
 */
package com.google.android.apps.gmm.photo.picker.impl;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

  private final SettableFuture future;

  @Override
  public final void onScanCompleted(String filePath, Uri uri) {
    future.set(uri);
  }

  ScanCompletedListener(SettableFuture future) {
    this.future = future;
  }
}
