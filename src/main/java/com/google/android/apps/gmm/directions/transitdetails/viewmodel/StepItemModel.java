package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

/** Model for a step or item in a list with text and an optional icon. */
public interface StepItemModel extends di {

  /** Returns whether the item is visible. */
  boolean isVisible();

  CharSequence getText();

  /**
   * The icon may be null; the text is required even when isVisible returns false.
   */
  @Nullable
  ag getIcon();
}
