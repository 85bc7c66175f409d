/*
 * Photo carousel model: each Photo becomes a PhotoCarouselItem bound to this model, so that item's
 * remove calls come back here.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselItem;

public final class ImageCarouselModel extends AbstractCarouselModel<Photo> {
  public ImageCarouselModel() {
  }

  @Override
  protected final CarouselItem<Photo> createItem(Photo photo, int position) {
    return new PhotoCarouselItem(photo, position, this);
  }
}
