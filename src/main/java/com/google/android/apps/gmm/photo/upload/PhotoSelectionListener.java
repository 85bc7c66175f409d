package com.google.android.apps.gmm.photo.upload;

import android.net.Uri;

import java.util.List;

/** Listener for interaction with the photo selector. */
public interface PhotoSelectionListener {
  /**
   * Adds and removes take lists, so one call may carry several photos.
   */
  void onPhotosAdded(List<Uri> photos);

  void onPhotosRemoved(List<Uri> photos);

  void onPhotosSwapped(Uri photo1, Uri photo2);

  void onDone();
}
