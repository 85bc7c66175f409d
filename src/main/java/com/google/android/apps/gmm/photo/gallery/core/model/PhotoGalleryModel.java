package com.google.android.apps.gmm.photo.gallery.core.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.collect.ImmutableList;

/**
 * UI model for a row of photo thumbnails.
 */
public interface PhotoGalleryModel
    extends ViewModel {

  /**
   * Return a list of thumbnails to display
   */
  ImmutableList<PhotoThumbnailModel> getThumbnails();

  /**
   * Return whether the gallery should be laid out in reverse from the default layout
   */
  Boolean isReversed();
}
