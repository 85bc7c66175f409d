/*
 * Dismiss callback for a ChevronPromoCard that clears the card's visible flag and then unbinds the
 * card from its Curvular views.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.libraries.curvular.CurvularViews;

final class PromoDismissRunnable implements Runnable {
  private final ChevronPromoCard promoCard;

  @Override
  public final void run() {
    ChevronPromoCard promo = this.promoCard;
    promo.visible = false;
    CurvularViews.unbind(promo);
  }

  PromoDismissRunnable(ChevronPromoCard promoCard) {
    this.promoCard = promoCard;
  }
}
