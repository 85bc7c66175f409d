package com.google.android.apps.gmm.place.review.model2;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Model for the each option in the Sort menu.
 */
public interface ReviewSortOptionModel extends di {

  /**
   * Called when the user picks this option from the menu.
   */
  public dk onSelected();

  public CharSequence getLabel();
}
