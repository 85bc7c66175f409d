package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.libraries.curvular.di;

/** Model for an image shown on a card. */
public interface ImageModel extends di {

  /**
   * Neither getter is marked nullable, so an image is expected even when disabled.
   */
  Boolean isEnabled();

  TabItem getImage();
}
