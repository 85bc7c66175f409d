/*
 * Place card model for the review list, adding an optional tooltip and the options shown in the
 * sort menu.
 */
package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Model for the list of reviews.
 */
public interface ReviewListModel extends PlaceCardModel {

  /**
   * Callers must handle a null result.
   */
  @Nullable
  public TooltipModel getTooltipModel();

  public List<ReviewSortOptionModel> getSortOptions();
}
