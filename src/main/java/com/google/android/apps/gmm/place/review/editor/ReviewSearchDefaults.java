package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.defaults.DefaultViewModel;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;

/**
 * Default {@link ReviewHeaderModel} whose states are all {@code false}.
 */
public class ReviewSearchDefaults extends DefaultViewModel implements ReviewHeaderModel {

  /**
   * Both getters return a boxed false, never null.
   */
  public Boolean getState() {
    return false;
  }

  @Override
  public Boolean isHeaderExpanded() {
    return false;
  }
}
