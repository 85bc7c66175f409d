package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;

/**
 * Listener for user interactions with the photo upload UI.
 */
public interface PhotoUploadListener2 {
  /**
   * One callback covers both directions of a check change; added tells them apart.
   */
  void onPhotoChecked(MediaItem item, boolean added);

  void onPhotoRemoved(MediaItem item);

  void onPhotoClicked(MediaItem item);

  void onDismissed();
}
