package com.google.android.apps.gmm.explore.visual.gallery.api;

import com.google.android.apps.gmm.base.views.header.ImageModel;

/** View model for a gallery item with a known aspect ratio. */
public interface AspectRatioViewModel extends GalleryItemViewModel {
  /** Returns the image model for the background image. */
  ImageModel getLayoutModel();
}
