package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.m;
import com.google.common.c.ih;

/** Observable state that controls the UI for selecting photos to be uploaded. */
public interface PhotoUploadState extends AnimationTarget {
  /** Adds a photo to the upload list. */
  void addPhoto(MediaItem item);

  /** Removes a photo from the upload list. */
  void removePhoto(MediaItem item);

  /** The view models of the photo items. */
  ih<PhotoItem, PhotoItemWithAction> getPhotoItems();

  /**
   * The state's Boolean getter is boxed, so unboxing a null result throws NullPointerException.
   */
  dk getIcon();

  m getOverflowMenu();

  Boolean isEnabled();
}
