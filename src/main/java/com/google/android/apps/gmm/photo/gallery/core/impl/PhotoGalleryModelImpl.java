/*
 * Immutable pair of a thumbnail list and a reversed flag, both returned unchanged by the getters;
 * PhotoThumbnailContainerView reads them when it measures a row.
 */
package com.google.android.apps.gmm.photo.gallery.core.impl;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.common.collect.ImmutableList;

/** Basic implementation of the PhotoGalleryModel interface. */
public final class PhotoGalleryModelImpl implements PhotoGalleryModel {

  /** List of thumbnails. */
  private final ImmutableList<PhotoThumbnailModel> items;

  /**
   * Read only for three-thumbnail rows, where it moves the large thumbnail after the stacked
   * column.
   */
  private final boolean reversed;

  public PhotoGalleryModelImpl(ImmutableList<PhotoThumbnailModel> items, boolean reversed) {
    this.items = items;
    this.reversed = reversed;
  }

  @Override
  public ImmutableList<PhotoThumbnailModel> getThumbnails() {
    return items;
  }

  @Override
  public Boolean isReversed() {
    return reversed;
  }
}
