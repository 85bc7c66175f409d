package com.google.android.apps.gmm.place.personal.aliasing.model;

import com.google.android.apps.gmm.base.cardmodel.api.ContentItem;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * A view model for Alias placemark, including trailing icon.
 */
public interface AliasingContentModel extends ContentItem {
  /**
   * The icon drawn at the end of the placemark.
   */
  DrawableValue getTrailingIcon();
}
