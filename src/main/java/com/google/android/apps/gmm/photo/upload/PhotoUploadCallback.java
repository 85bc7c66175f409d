package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.common.base.Optional;

/**
 * A callback provided to the {@link PhotoUploadController} so that it can signal if a photo has
 * been processed.
 */
public interface PhotoUploadCallback {
  /**
   * Callback invoked by the photo upload controller when a photo has finished being processed.
   *
   * @param photo The photo being processed, or {@link Optional#absent()} in case of an error.
   */
  void onPhotoProcessed(Optional<MediaItem> photo);
}
