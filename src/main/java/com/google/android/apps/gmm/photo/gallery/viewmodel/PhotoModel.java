package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;

/**
 * The model for a photo in a {@link GalleryModel}.
 */
public interface PhotoModel extends ExploreItemModel3 {
  Boolean isSelected();

  CharSequence getTitle5();

  Integer getIndex();

  /**
   * Takes a listener, not a number; the index is delivered through IndexListener.setIndex.
   */
  void setIndex(IndexListener indexListener);

  void setSelected(boolean selected);
}
