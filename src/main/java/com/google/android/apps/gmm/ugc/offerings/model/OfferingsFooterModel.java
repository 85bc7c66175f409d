/*
 * Extends di with a footer's dk actions, boxed flags, text, logging parameters and a
 * CarouselModel.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingsFooterModel extends di {
  dk getFooterEnterAction();

  dk getFooterExitAction();

  dk getFooterShowAction();

  dk getFooterHideAction();

  Boolean isFooterVisible();

  Boolean isFooterEnabled();

  /**
   * Both animation getters return Ue3LoggingParams, not an animation type.
   */
  Ue3LoggingParams getFooterStartAnimation();

  Ue3LoggingParams getFooterEndAnimation();

  Boolean isFooterLoading();

  /**
   * The wildcard accepts a CarouselModel of any element type.
   */
  CarouselModel<?> getFooterAdapter();

  dk getFooterClickAction();

  String getFooterText();

  Boolean isFooterClickable();
}
