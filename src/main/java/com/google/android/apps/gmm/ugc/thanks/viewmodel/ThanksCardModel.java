/*
 * Declares what a single thanks card exposes to the view layer: its text, logging params, click
 * handler, background colour and primary image, plus a secondary image.
 */
package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * A generic model for rendering a thanks card.
 */
public abstract interface ThanksCardModel extends ViewModel {
  CharSequence getText();

  Ue3LoggingParams getUe3Params();

  /**
   * Same holder type that ThanksSubmitAction.createValueBinding returns.
   */
  DefaultInstanceHolder getClickHandler();

  ColorValue2 getBackground();

  DrawableValue getImage();

  @f.a.a_2
  DrawableValue getSecondaryImage();
}
