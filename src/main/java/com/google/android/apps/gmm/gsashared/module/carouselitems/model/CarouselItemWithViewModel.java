package com.google.android.apps.gmm.gsashared.module.carouselitems.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;

/**
 * A content model for a carousel sub item with {@link ImageModel}.
 */
public interface CarouselItemWithViewModel extends CarouselItem {

  /**
   * Gets view model
   */
  ImageModel getViewModel();
}
