package com.google.android.apps.gmm.photo.gallery.viewmodel;

/**
 * A view model for viewing the photo gallery.
 */
public interface ContainerModel extends PagerModel {
  /**
   * Adds the gallery container and its loading state to the pager.
   */
  GalleryModel getGalleryModel();

  Boolean isLoading();
}
