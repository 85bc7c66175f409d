package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/** Models for the labels displayed on the header. */
public interface CardLabels extends ViewModel {

  /** Returns the text label. */
  CharSequence getLabel();

  /** Returns the background color. */
  ColorValue2 getBackground();

  /** Returns the foreground color. */
  ColorValue2 getForeground();
}
