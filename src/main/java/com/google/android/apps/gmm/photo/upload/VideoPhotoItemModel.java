package com.google.android.apps.gmm.photo.upload;

/**
 * VideoPhotoItemBinder reads both members to build the item view.
 */
public interface VideoPhotoItemModel extends PhotoUploadItem {
  /**
   * Returns the formatted duration of the video.
   */
  CharSequence getDurationText();

  /**
   * Whether this video is selected.
   */
  Boolean isSelected();
}
