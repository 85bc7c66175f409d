package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** View model of a slide in a card carousel. */
public interface CardSlideViewModel extends CardBaseViewModel {

  /**
   * Each slide is itself a CardBaseViewModel, so it carries its own logging parameters.
   */
  Boolean isDisabled();

  Boolean isSelectable();

  CharSequence getText();

  ImageModel getImage();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);
}
