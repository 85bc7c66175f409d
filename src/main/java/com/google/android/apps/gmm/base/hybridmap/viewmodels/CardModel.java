package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Interface for card models.
 */
public interface CardModel extends ViewModel {

  /** Gets whether the card is enabled. */
  Boolean getEnabled();

  /** Gets the style for the card as a two-line item. */
  TwoLineItem getStyle();
}
