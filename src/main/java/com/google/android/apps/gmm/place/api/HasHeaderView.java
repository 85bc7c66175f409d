package com.google.android.apps.gmm.place.api;

import android.view.View;

import javax.annotation.Nullable;

/**
 * Reports the relevant header {@link View} through a getter method.
 */
public interface HasHeaderView {

  /**
   * Gets the header view, or null if there is none.
   */
  @Nullable
  public View getHeaderView();
}
