package com.google.android.apps.gmm.place.minimap.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for MinimapLayout.
 */
public interface MinimapViewModel extends ViewModel {

  /**
   * Returns true if the photo has been loaded
   */
  Boolean isImageLoaded();

  /**
   * Returns the photo shown in the card, or null if there is none
   */
  ImageModel getPhoto();

  /**
   * Returns true if the photo section should be displayed
   */
  Boolean isPhotoVisible();

  /**
   * Collapses the sheet.
   */
  DefaultInstanceHolder onCollapseClicked();
}
