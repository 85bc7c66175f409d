package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.explore.library.ui.ExploreListModel2;

import java.util.List;

/**
 * A specification for a gallery container. The gallery presents a list of photos.
 */
public interface GalleryModel extends ExploreListModel2 {
  /**
   * Each entry is a PhotoModel that carries its own index and selected state.
   */
  List<PhotoModel> getPhotos();

  Boolean isLoaded();

  Boolean isVisible();
}
