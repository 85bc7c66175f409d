/*
 * One tile in a row of review photos. A click opens the presenter's photo viewer on the whole list
 * at this tile's index, full screen with captions. A long click is handed to the presenter, and
 * the accessibility label numbers the photo starting from one.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.PhotoViewerOptions;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingActionModel;
import com.google.android.apps.gmm.util.photo.PhotoSet;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;

final class ReviewPhotoItem implements OfferingActionModel {

  private final DishReviewPresenter presenter;
  private final ImageModel imageModel;
  private final String imageUrl;
  /**
   * The full photo list shared by the tiles; being an ImmutableList, it cannot change after
   * construction, so index keeps pointing at the same photo.
   */
  private final ImmutableList items;
  /**
   * Zero-based position of this photo in items, passed to showPhotos together with the set.
   */
  private final int index;

  ReviewPhotoItem(
      DishReviewPresenter presenter,
      ImageModel imageModel,
      String imageUrl,
      ImmutableList items,
      int index) {
    this.presenter = presenter;
    this.imageModel = imageModel;
    this.imageUrl = imageUrl;
    this.items = items;
    this.index = index;
  }

  @Override
  public final ImageModel getActionIcon() {
    return this.imageModel;
  }

  @Override
  public final DefaultInstanceHolder getActionClickAction() {
    // photoServiceProvider is resolved and a new PhotoSet is built on each click; nothing is
    // cached between clicks.
    presenter.photoServiceProvider.get().showPhotos(
            new PhotoSet(imageUrl, items),
            index,
            PhotoViewerOptions.builder().setFullScreen(true).setShowCaption(true).build(),
            null);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getActionLongClickAction() {
    return presenter.onPhotoLongClick();
  }

  @Override
  public final String getActionLabel() {
    // Uses index + 1, so the tile at index 0 is announced as photo 1.
    return presenter.activity.getResources().getString(
        R.string.OFFERING_DETAILS_NUMBERED_PHOTO_CONTENT_DESCRIPTION, String.valueOf(index + 1));
  }
}
