package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.photo.media.Photo;

import java.util.List;

/** Listens for outcomes of photo selection. */
public interface PhotoSelectionListener {

  /**
   * Receives the photos that result from a selection, while onCancel covers the other outcome.
   */
  void onPhotosSelected(List<Photo> uploadedPhotos);

  void onCancel();
}
