package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;

/** There are methods on this interface which relate to photo upload events. */
public interface PhotoUploadListener {
  /**
   * This is called when a photo selection event happens.
   *
   * @param photo The photo being (un)selected.
   * @param isSelected Are we selecting or unselecting the photo?
   */
  void onPhotoSelected(MediaItem photo, boolean isSelected);

  /**
   * Invoked when details about a photo are ready.
   *
   * @param photo The photo whose details are ready.
   */
  void onPhotoDetailsReady(Photo photo);
}
