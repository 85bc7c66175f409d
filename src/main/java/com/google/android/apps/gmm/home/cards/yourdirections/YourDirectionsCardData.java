/*
 * Card data that hands YourDirectionsCardSpec the shortcut list view model and its impression
 * logging params.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.BaseCardViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;

public final class YourDirectionsCardData extends BaseCardViewModel implements
    YourDirectionsCardModel {

  private final CardListViewModel viewModel;

  public YourDirectionsCardData(CardListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final CardListViewModel getViewModel() {
    return this.viewModel;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    Ue3LoggingParams params = this.viewModel.getImpressionParams();
    // A view model with no impression params yields Ue3LoggingParams.EMPTY, so this method never
    // returns null.
    return params == null ? Ue3LoggingParams.EMPTY : params;
  }
}
