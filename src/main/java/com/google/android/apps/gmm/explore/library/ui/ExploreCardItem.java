package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;

/** Item in the Explore library, containing various fields to populate an item's view. */
public interface ExploreCardItem extends di {
  /**
   * Returns a spec that produces the content to display in the card.
   */
  com.google.android.libraries.curvular.ca<? extends di> getCardContent();

  /** Selects between the padded and the unpadded card layout. */
  Boolean isVisible();

  /** Returns whether or not the card should be animated. */
  boolean shouldAnimate(boolean hideViewBeforeAnimation);
}
