/*
 * Supplies the explore feedback card provider. Each get() asks the stored factory for one under
 * TransitCardCategory.EXPLORE, and ExploreCardRegistry wraps this supplier in a LazySingleton.
 */
package com.google.android.apps.gmm.explore.library.cards;

import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.au.proto.TransitCardCategory;
import com.google.common.base.Supplier;

final class FeedbackCardSupplier implements Supplier {
  private final FeedbackCardProviderFactory feedbackCards;

  @Override
  public final Object get() {
    return feedbackCards.createCardProvider(TransitCardCategory.EXPLORE);
  }

  FeedbackCardSupplier(FeedbackCardProviderFactory feedbackCards) {
    this.feedbackCards = feedbackCards;
  }
}
