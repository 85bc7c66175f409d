package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.base.cardmodel.api.CollapsibleCardModel;

/**
 * Model for the header of a review card.
 */
public interface ReviewHeaderModel extends CollapsibleCardModel {

  /**
   * Expanded state of the header alone, apart from the collapsible card state.
   */
  public Boolean isHeaderExpanded();
}
