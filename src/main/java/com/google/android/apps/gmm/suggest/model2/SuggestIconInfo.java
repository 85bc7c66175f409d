package com.google.android.apps.gmm.suggest.model2;

import android.graphics.ColorFilter;

import com.google.android.libraries.curvular.ViewModel;

/** Icon information of a suggestion. */
public interface SuggestIconInfo extends ViewModel {
  /** Returns whether or not the icon is visible */
  Boolean isIconVisible();

  /** Returns the label text */
  CharSequence getLabel();

  /** Returns the color filter to apply to the icon */
  ColorFilter getColorFilter();
}
