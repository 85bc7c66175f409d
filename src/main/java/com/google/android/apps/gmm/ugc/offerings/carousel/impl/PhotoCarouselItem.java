/*
 * Carousel item for a Photo that builds its ImageModel once at construction and returns that same
 * instance from every getViewModel call.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.base.Optional;

final class PhotoCarouselItem extends AbstractCarouselItem<Photo> {
  private final ImageModel viewModel;

  public PhotoCarouselItem(Photo photo, int position, ImageCarouselModel model) {
    super(photo, position, model);
    // A null photo is stored by super and then throws NullPointerException here.
    this.viewModel = new ImageModel(photo.getUrl(), FifeImageMode.FULLY_QUALIFIED, 0);
    // An 800 by 600 photo gives true below; a missing width or height gives false.
    Optional<Integer> width = photo.getWidth();
    Optional<Integer> height = photo.getHeight();
    // The orientation is evaluated but not used.
    boolean horizontal = width.isPresent() && height.isPresent() && width.get().intValue() > height.get().intValue();
  }

  @Override
  public final ImageModel getViewModel() {
    return this.viewModel;
  }
}
