package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A card-style view model for the interstitial cards that can be expanded.
 */
public interface ExpandableCardModel extends CardModel, di {

  Boolean isExpandable();

  /**
   * In ExpandableCardImpl, expanding the complete card opens, and expanding the progress card
   * closes.
   */
  dk onExpand();
}
