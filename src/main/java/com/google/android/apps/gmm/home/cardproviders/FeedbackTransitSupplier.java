/*
 * Creates the feedback card provider on demand: the constructor only stores the factory, and each
 * get() asks it for a provider for the TRANSIT card category.
 */
package com.google.android.apps.gmm.home.cardproviders;

import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.au.proto.TransitCardCategory;
import com.google.common.a.Supplier;

/** Wraps a call to clients to get the feedback card. */
final class FeedbackTransitSupplier implements Supplier {

  private final FeedbackCardProviderFactory factory;

  @Override
  public Object get() {
    return factory.createCardProvider(TransitCardCategory.TRANSIT);
  }

  FeedbackTransitSupplier(FeedbackCardProviderFactory factory) {
    this.factory = factory;
  }
}
