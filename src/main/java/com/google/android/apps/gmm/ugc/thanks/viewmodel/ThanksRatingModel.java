package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/**
 * A generic model for rendering a rating picker.
 */
public abstract interface ThanksRatingModel extends ViewModel {
  CharSequence getTitle();

  Boolean isSelected();

  /**
   * Boxed Integer. ThanksSubmitAction submits ratings as int values taken from a Float.
   */
  Integer getRating();

  ColorValue2 getBackground();
}
