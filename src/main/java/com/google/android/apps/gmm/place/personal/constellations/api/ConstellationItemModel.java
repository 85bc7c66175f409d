package com.google.android.apps.gmm.place.personal.constellations.api;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.drawable.ColorValue;

/**
 * A view model for one saved list shown on a place page.
 */
public interface ConstellationItemModel extends ExtendedItem {

  /**
   * The image shown at the start of the row for one saved list.
   */
  ImageModel getAvatar();

  /**
   * The fill color behind that row.
   */
  ColorValue getBackgroundColor();
}
