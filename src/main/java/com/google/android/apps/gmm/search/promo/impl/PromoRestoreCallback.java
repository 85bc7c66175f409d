/*
 * Listener tied to one promo that, on any event, marks it dismissed so DefaultPromoFactory won't
 * reattach it for the same search results.
 */
package com.google.android.apps.gmm.search.promo.impl;

import com.google.android.apps.gmm.search.promo.PromoController;
import com.google.android.apps.gmm.search.promo.model.PromoListener;

/** Records on the factory that the promo was dismissed. */
final class PromoRestoreCallback implements PromoListener {
  private final DefaultPromoFactory factory;
  private final PromoController promo;

  PromoRestoreCallback(DefaultPromoFactory factory, PromoController promo) {
    this.factory = factory;
    this.promo = promo;
  }

  @Override
  public void onPromoEvent() {
    // createPromo resets this to null when new results arrive.
    factory.currentPromo = this.promo;
  }
}
