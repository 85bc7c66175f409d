package com.google.android.apps.gmm.place.personal.aliasing.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;

/**
 * A view model for Alias card.
 */
public interface AliasingCardModel extends ExtendedItem {
  /**
   * The image model that renders this card.
   */
  ImageModel getView();
}
