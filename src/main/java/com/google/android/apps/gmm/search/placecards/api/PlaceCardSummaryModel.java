/*
 * Summary-card contract used as the type of the controller's view holder; it adds the place view
 * model and an optional place Q&A summary card.
 */
package com.google.android.apps.gmm.search.placecards.api;

import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardViewModel;

import javax.annotation.Nullable;

public abstract interface PlaceCardSummaryModel extends PlaceCardBaseModel {
  public abstract PlaceCardViewModel getViewModel();

  @Nullable
  public abstract SummaryCardViewModel getPlaceQaCard();
}
