package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.a.bb;

final class PhotoCarouselItem extends AbstractCarouselItem<Photo> {
  private final ImageModel viewModel;

  public PhotoCarouselItem(Photo photo, int position, ImageCarouselModel model) {
    super(photo, position, model);
    // Built once here, so getViewModel always returns this instance; a null photo throws at
    // getUrl.
    this.viewModel = new ImageModel(photo.getUrl(), FifeImageMode.FULLY_QUALIFIED, 0);
    bb<Integer> width = photo.getWidth();
    bb<Integer> height = photo.getHeight();
    // The orientation is evaluated but not used.
    boolean horizontal = width.a() && height.a() && width.b().intValue() > height.b().intValue();
  }

  @Override
  public final ImageModel getViewModel() {
    return this.viewModel;
  }
}
