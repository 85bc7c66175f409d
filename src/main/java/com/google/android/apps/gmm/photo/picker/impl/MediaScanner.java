package com.google.android.apps.gmm.photo.picker.impl;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MediaScanner {

  @Inject
  public MediaScanner() {
  }

  /**
   * Scans a file on the filesystem, using {@link android.media.MediaScannerConnection}, and waits
   * up to five seconds for the Uri of the scanned file.
   *
   * @param filePath The file path to be scanned
   * @param mimeType The mime type of the file
   * @return The Uri of the scanned file or null if scan failed
   */
  public static @Nullable Uri scanFile(
      Context context, String filePath, String mimeType)
  {
    // Completed from the scanner callback, which may run on another thread.
    SettableFuture future = SettableFuture.create();

    MediaScannerConnection.scanFile(
        context,
        new String[] {filePath},
        new String[] {mimeType},
        new ScanCompletedListener(future));

    try {
      // Blocks up to 5000 ms. A timeout, interruption or failure returns null, and a scan result
      // that arrives later is dropped.
      return (Uri) future.get(5000, TimeUnit.MILLISECONDS);

    } catch (InterruptedException | ExecutionException | TimeoutException ex) {
      return null;
    }
  }
}
