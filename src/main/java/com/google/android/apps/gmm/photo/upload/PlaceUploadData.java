package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.dk;

/**
 * Data for showing the place being uploaded.
 */
public interface PlaceUploadData extends PhotoItem {
  /** The place icon */
  ImageModel getPlaceIcon();

  /** The place name */
  CharSequence getPlaceName();

  /** The place address */
  CharSequence getPlaceAddress();

  /**
   * These flags are bound into PlaceUploadViewBuilder. There, isLoading changes the name row's
   * rules and the address row's condition.
   */
  Boolean isDismissable();

  dk getLeftIcon();

  dk getRightIcon();

  Boolean isSelectable();

  Boolean isFirstPhotoPrompt();

  Boolean isLoading();
}
