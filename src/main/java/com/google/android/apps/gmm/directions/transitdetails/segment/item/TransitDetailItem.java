package com.google.android.apps.gmm.directions.transitdetails.segment.item;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * A single item in a transit segment.
 */
public interface TransitDetailItem {
  /**
   * Loads the contents of this item's text.
   */
  void loadText(Context context);

  /**
   * Gets the text portion of this item.
   */
  @Nullable
  CharSequence getText();

  /**
   * Gets the icon associated with this item.
   */
  @Nullable
  DrawableValue getIcon();
}
