package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;

/**
 * A controller for tasks related to processing photos before enabling their use in an upload.
 */
public interface PhotoUploadController {
  /**
   * Processes a photo whose dimensions or video data are not yet known.
   *
   * @param photo The photo being processed.
   * @param callback A callback which is invoked when processing has been done.
   */
  void processPhoto(MediaItem photo, PhotoUploadCallback callback);

  /**
   * Determines whether {@link #processPhoto} would process the photo.
   *
   * @param photo The photo to check.
   * @return true if the photo still has to be processed.
   */
  boolean isUploadable(MediaItem photo);
}
