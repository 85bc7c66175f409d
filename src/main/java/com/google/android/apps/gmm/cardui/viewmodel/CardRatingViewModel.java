/*
 * Declares a rating view's texts (label, caption, summary, detail and hint), its slider, its
 * selection state and an action per context string.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** View model of a rating view. */
public interface CardRatingViewModel extends ViewModel {

  CharSequence getLabel();

  CharSequence getCaption();

  CharSequence getSummary();

  CharSequence getDetail();

  CharSequence getHint();

  CardSliderViewModel getSlider();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);

  Boolean isSelected();
}
